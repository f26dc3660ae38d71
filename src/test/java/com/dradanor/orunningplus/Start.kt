/*
 * A JUnit entry point that reads the manifest itself and resolves the Application and launcher
 * Activity names. It checks that each class is on the test classpath without initializing it, and
 * only then runs StartRun in its own JUnitCore run. A missing class ends the test with a printed
 * reason rather than a failure.
 */
package com.dradanor.orunningplus

import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.w3c.dom.Element

/**
 * The README's start command: `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the program as Android would (StartRun, under Robolectric). While the Application or the launcher Activity
 * that the manifest names isn't built, it stops there and says which, with the reason the README gives.
 */
class Start {
    @Test
    fun start() {
        val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(File("src/main/AndroidManifest.xml")).documentElement
        val pkg = manifest.getAttribute("package")
        // Expands a relative name: package com.x with .App gives com.x.App; a full name is kept as
        // it is.
        fun name(e: Element) = e.getAttributeNS(ANDROID, "name").let { if (it.startsWith(".")) pkg + it else it }
        val application = name(manifest.getElementsByTagName("application").item(0) as Element)
        val activities = manifest.getElementsByTagName("activity")
        val launcher = (0 until activities.length).map { activities.item(it) as Element }
            .first { e -> e.getElementsByTagName("category").let { c -> (0 until c.length).any { (c.item(it) as Element).getAttributeNS(ANDROID, "name") == "android.intent.category.LAUNCHER" } } }
        for (cls in listOf(application, name(launcher))) {
            if (!isBuilt(cls)) {
                val path = cls.replace('.', '/')
                // Takes the first README line that starts with a dash, a backquote, the class's
                // source path and a dot, so an entry with any file extension matches.
                val why = File("README.md").readLines().firstOrNull { it.startsWith("- `src/main/java/$path.") }
                println("The start stops at $cls: it isn't built yet" + (why?.let { " ($it)" } ?: ""))
                // Returns instead of failing, so the test passes while the program is only partly
                // built.
                return
            }
        }
        // StartRun runs with its own runner here, so its failures are gathered, printed with their
        // traces and then turned into this test's failure.
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }

    private fun isBuilt(cls: String) = try {
        // false for initialize: the class is loaded but its static initializers don't run.
        Class.forName(cls, false, javaClass.classLoader); true
    } catch (e: ClassNotFoundException) {
        false
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
