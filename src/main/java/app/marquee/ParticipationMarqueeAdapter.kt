package app.marquee

import android.content.Context

/** Adapter of a participation marquee; HomeFragment declares one but never shows it. */
class ParticipationMarqueeAdapter(val context: Context)
