/*
 * Gives users.UserRepository the same name within the billing package.
 */
package app.billing

typealias UserRepository = users.UserRepository
