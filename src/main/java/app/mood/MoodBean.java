/*
 * Immutable list item for a mood, made of a text value, a drawable resource id, an item type that
 * the multi-item adapter reads through getItemType, and a color string. Equality, hashing and
 * toString all take the same four fields into account, so two beans built from the same inputs
 * compare equal and hash alike.
 */
package app.mood;

import adapter.MultiItemEntity;
import com.dalbenix.fitnesspedometer.R;
import kotlin.jvm.internal.Intrinsics;
import util.ObjectHelper;

public final class MoodBean implements MultiItemEntity {
    public final String value;
    public final int resId;
    public final int itemType;
    public final String color;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoodBean)) {
            return false;
        } else {
            // Strings are compared by content through areEqual and ints by value, and all four
            // fields must match for equality.
            return Intrinsics.areEqual(this.value, ((MoodBean) other).value) && this.resId == ((MoodBean) other).resId && this.itemType == ((MoodBean) other).itemType && Intrinsics.areEqual(this.color, ((MoodBean) other).color);
        }
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode() + ObjectHelper.combineHash(this.itemType, ObjectHelper.combineHash(this.resId, this.value.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoodBean(value=");
        sb.append(this.value);
        sb.append(", resId=");
        sb.append(this.resId);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", color=");
        return ObjectHelper.finishString(sb, this.color, ')');
    }

    // Bits in defaults select the default value for value, resId, itemType and color.
    public MoodBean(int resId, String value, String color, int itemType, int defaults) {
        // Defaults are applied before the null checks, so a null value or color is accepted when
        // its bit is set. For example, defaults = 5 (bits 1 and 4) keeps the given resId and color
        // but replaces value with the default text and itemType with 0.
        value = (defaults & 1) != 0 ? "\u5f00\u5fc3" : value;
        resId = (defaults & 2) != 0 ? R.drawable.ic_mood_happy : resId;
        itemType = (defaults & 4) != 0 ? 0 : itemType;
        color = (defaults & 8) != 0 ? "000000" : color;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(color, "color");
        this.value = value;
        this.resId = resId;
        this.itemType = itemType;
        this.color = color;
    }
}
