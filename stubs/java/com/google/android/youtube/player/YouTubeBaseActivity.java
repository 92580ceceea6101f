// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): no player service; not served by Maven Central.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
