/*
 * Wraps a single Int value in a TaskAwaits subclass.
 */
package app.sync2

import task.TaskAwaits

class IntHolder(val value: Int) : TaskAwaits()
