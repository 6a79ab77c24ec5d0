/*
 * Tests MoodBean as a value under Robolectric, which supplies the R ids. Beans with equal fields
 * collapse to one set entry, and the last constructor argument is a bit mask that swaps chosen
 * fields for defaults.
 */
package app.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dalbenix.fitnesspedometer.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoodBeanTest {
    @Test
    public void equalBeansAreOneInASetAndUnequalOnesAreNot() {
        Set<MoodBean> set = new HashSet<>();
        set.add(new MoodBean(1, "calm", "112233", 2, 0));
        set.add(new MoodBean(1, "calm", "112233", 2, 0));
        assertEquals(1, set.size());
        // Each of these differs from the first in one field (itemType, resId or color), so each
        // adds an entry.
        set.add(new MoodBean(1, "calm", "112233", 3, 0));
        set.add(new MoodBean(2, "calm", "112233", 2, 0));
        set.add(new MoodBean(1, "calm", "445566", 2, 0));
        assertEquals(4, set.size());
        assertNotEquals(new MoodBean(1, "calm", "112233", 2, 0), new MoodBean(1, "sad", "112233", 2, 0));
    }

    @Test
    public void defaultBitsReplaceEachField() {
        // Mask 15 sets all four bits, so resId 5, the two nulls and itemType 9 are each replaced;
        // the result equals a bean built from the defaults with mask 0.
        MoodBean bean = new MoodBean(5, null, null, 9, 1 | 2 | 4 | 8);
        assertEquals("\u5f00\u5fc3", bean.value);
        assertEquals(R.drawable.ic_mood_happy, bean.resId);
        assertEquals(0, bean.getItemType());
        assertEquals("000000", bean.color);
        assertEquals("MoodBean(value=开心, resId=" + R.drawable.ic_mood_happy + ", itemType=0, color=000000)", bean.toString());
        assertEquals(new MoodBean(R.drawable.ic_mood_happy, "\u5f00\u5fc3", "000000", 0, 0), bean);
    }
}
