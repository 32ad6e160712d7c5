/*
 * Makes SubscriptionRepository another name for users.UserRepository, one type.
 */
package z6

typealias SubscriptionRepository = users.UserRepository
