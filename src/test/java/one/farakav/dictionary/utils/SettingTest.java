/*
 * Checks Setting's static number and email helpers and CheckInteger on fixed inputs.
 */
package one.farakav.dictionary.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingTest {

    @Test
    public void rules() {
        // Digits become Persian digits grouped by commas in threes from the right, so an
        // eight-digit value groups as 2, 3, 3.
        assertEquals("۱,۲۳۴,۵۶۷", Setting.PersianNumberWithSeragham("1234567"));
        assertEquals("۱۶,۷۷۷,۲۱۷", Setting.PersianNumberWithSeragham("16777217"));
        assertEquals("", Setting.PersianNumberWithSeragham(""));
        // Characters that are not digits, including the dot, stay as they are.
        assertEquals("a۱۲.۳", Setting.PersianNumber("a12.3"));

        assertTrue(Setting.isEmailValid("name.x@mail.example.com"));
        // A domain with no dot fails.
        assertFalse(Setting.isEmailValid("name@mail"));

        // CheckInteger takes the grouping commas back out.
        assertEquals("1234567", new Setting().CheckInteger("1,234,567"));
    }

}
