/*
 * Wraps a single Comparable value in a TaskAwaits subclass.
 */
package app.sync2

import task.TaskAwaits

class ComparableHolder(val value: Comparable<*>) : TaskAwaits()
