/*
 * Eases animation time through a decaying cosine, starting at 0 and bouncing around 1 with
 * shrinking swings.
 */
package kids.afor.flashcards.abc.abcflashcardsforkids;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {

    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // With amplitude 0.2 and frequency 20, time 1 gives 1 − e^−5·cos(20) ≈ 0.997.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
