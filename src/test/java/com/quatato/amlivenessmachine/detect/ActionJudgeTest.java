/*
 * Checks ActionJudge's step codes by feeding value and score pairs by hand. Blinking is judged by
 * eye state, head up by a rising value, head turn by a falling value, and the mouth by an opening
 * ratio.
 */
package com.quatato.amlivenessmachine.detect;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The step rules: 0 action seen, 1 not yet, 2 poor frames, 3 a jump in the frame score. */
@RunWith(RobolectricTestRunner.class)
public class ActionJudgeTest {
    private ActionJudge judge;

    @Before
    public void setUp() {
        // The judge keeps state between calls, so it is reset before each test.
        judge = ActionJudge.getInstance(3);
        judge.reset();
    }

    @Test
    public void blinkNeedsShutThenOpenEyes() {
        assertEquals(1, judge.judgeEye(1, 1));
        assertEquals(1, judge.judgeEye(0, 1));
        // Open, then shut, then open again: the third frame completes the blink.
        assertEquals(0, judge.judgeEye(1, 1));
        judge.reset();
        for (int i = 0; i < 3; i++) {
            judge.judgeEye(1, 12);
        }
        assertEquals(2, judge.judgeEye(0, 12)); // most frames scored above 10
        judge.reset();
        judge.judgeEye(1, 1);
        assertEquals(3, judge.judgeEye(0, 6)); // score jumped by 5
    }

    @Test
    public void headUpRisesAndTurnFalls() {
        assertEquals(1, judge.judgeNod(1, 1));
        assertEquals(1, judge.judgeNod(1, 1));
        // Values 1, 1 and then 3: a rise of 2 over the start counts as head up.
        assertEquals(0, judge.judgeNod(3, 1));
        judge.reset();
        judge.judgeHeadYaw(-1, 1);
        judge.judgeHeadYaw(-2, 1);
        // -1, -2 and then -4 fall on every frame, and the third frame reaches code 0.
        assertEquals(0, judge.judgeHeadYaw(-4, 1));
        judge.reset();
        judge.judgeHeadYaw(-1, 1);
        judge.judgeHeadYaw(-4, 1);
        assertEquals(1, judge.judgeHeadYaw(-1, 1)); // turned back: starts over
        // After turning back to -1 the count starts over, so a single fall to -4 is not yet
        // enough.
        assertEquals(1, judge.judgeHeadYaw(-4, 1));
    }

    @Test
    public void mouthMustOpenWideAfterAClosedFrame() {
        assertEquals(1, judge.judgeMouth(0.08f, 1));
        assertEquals(1, judge.judgeMouth(0.08f, 1));
        // Going from 0.08 to 0.38 counts as wide open; the climb to 0.15 after 0.1 below does not.
        assertEquals(0, judge.judgeMouth(0.38f, 1));
        judge.reset();
        judge.judgeMouth(0.08f, 1);
        judge.judgeMouth(0.1f, 1);
        assertEquals(1, judge.judgeMouth(0.15f, 1)); // not wide enough
    }
}
