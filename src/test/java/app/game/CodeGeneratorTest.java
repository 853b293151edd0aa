/*
 * Checks the end text: a distance below 35000 gives a retry message, and 35000 or more gives a
 * code built from the clock.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeGeneratorTest {

    @Test
    public void scoreUnder35000TriesAgain() {
        assertEquals("Try again ;)", new CodeGenerator().generateCode(34999));
    }

    @Test
    public void scoreFrom35000GivesACodeOfTheTimesDigits() {
        // The time is read on both sides of the call, since the seconds may tick over in between.
        String before = timeDigits();
        String code = new CodeGenerator().generateCode(35000);
        String after = timeDigits();

        String digits = code.substring(5);
        assertTrue(code, digits.equals(before) || digits.equals(after));
        // The code is the letter form of five time digits followed by the digits themselves, such
        // as the letters for "16123" then "16123".
        assertEquals(CodeHelper.encode(digits) + digits, code);
        assertTrue(code, code.substring(0, 5).chars().allMatch(Character::isLetter));
    }

    private static String timeDigits() {
        return Long.toString(System.currentTimeMillis() / 1000).substring(0, 5);
    }
}
