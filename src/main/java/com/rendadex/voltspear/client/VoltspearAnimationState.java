package com.rendadex.voltspear.client;

/**
 * Tracks the timestamp of the last Voltspear release, so the thrust
 * animation can be replayed for a fixed duration on every release.
 */
public final class VoltspearAnimationState {

    private VoltspearAnimationState() {}

    /** Epoch millis of the last release. -1 means "never released". */
    public static long releaseTimeMillis = -1L;

    /** How long the thrust animation plays, in milliseconds. */
    public static final long ANIMATION_DURATION_MILLIS = 400L;

    /**
     * Each call restarts the animation from zero, even if one is still playing.
     */
    public static void triggerReleaseAnimation() {
        releaseTimeMillis = System.currentTimeMillis();
    }

    /**
     * Progress through the thrust animation.
     *
     * @return -1 when there is no active animation, otherwise a value between 0 (start) and 1 (finished).
     */
    public static float getAnimationProgress() {
        if (releaseTimeMillis < 0) {
            return -1f;
        }

        long elapsed = System.currentTimeMillis() - releaseTimeMillis;
        // Strictly greater, so exactly 400 ms still returns 1.0 and the final frame is shown; e.g.
        // 200 ms elapsed gives 0.5.
        if (elapsed > ANIMATION_DURATION_MILLIS) {
            return -1f;
        }

        return (float) elapsed / ANIMATION_DURATION_MILLIS;
    }
}
