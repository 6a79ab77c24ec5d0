package w5;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewConfigurer {
    private RecyclerViewConfigurer() {
    }

    /** The list's items keep their size, so a change of content does not resize the list. */
    public static void apply(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
    }
}
