// The start: runs the stand-in API server and launches the app in Robolectric from its launcher activity
// (RootApplication as the application), then reports the screen reached after the splash and what it shows.
// Run with the README's start command; it is not part of the test suite.
package stubserver

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { AppRunner.server }
    }

    @Test
    fun start() {
        val splash = AppRunner.launch()
        println("Launched ${splash.javaClass.name} (application ${splash.application.javaClass.name})")
        val screen = AppRunner.follow(splash)
        println("Screen after the splash: ${screen.javaClass.name}")
        AppRunner.visibleTexts(screen).forEach { println("  shows: $it") }
    }
}
