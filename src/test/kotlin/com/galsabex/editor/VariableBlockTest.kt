/*
 * Checks which global variable names TaskDispatcher's a() returns for a set of block configs read
 * against one an4 value map, built with kind 7. " g:count " is kept in trimmed form. "local" has
 * no g: prefix and is not returned, and the ssid read by the WifiBlockConfig is not returned
 * either. The first argument lists globals that already exist: with g:total known only g:count
 * comes back, and with none known both do.
 */
package com.galsabex.editor

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.TaskDispatcher
import unnamed.VariableBlockConfig
import unnamed.WifiBlockConfig
import unnamed.an4

/** The dialog's new global variables (TaskDispatcher kind 7): each variable block reads its own field. */
class VariableBlockTest {
    @Test
    fun everyVariableBlockContributesItsOwnGlobalName() {
        val values = an4().apply {
            put("variable_name", " g:count ")
            put("target", "g:total")
            put("other", "local")
            put("ssid", "g:wifi")
        }
        val blocks = listOf(VariableBlockConfig("variable_name"), VariableBlockConfig("target"), VariableBlockConfig("other"), WifiBlockConfig("ssid"))

        val known = TaskDispatcher(listOf("g:total"), blocks, values, 7.toByte()).a()
        val fresh = TaskDispatcher(emptyList<String>(), blocks, values, 7.toByte()).a()

        assertEquals(listOf("g:count"), known)
        // Compared as a set, so the order of the returned names is not asserted.
        assertEquals(setOf("g:count", "g:total"), (fresh as List<*>).toSet())
    }
}
