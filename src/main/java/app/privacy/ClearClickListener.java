/*
 * On a click with index 13, deletes every entry under the app cache folder and then shows a toast;
 * the folder itself stays.
 */
package app.privacy;

import android.view.View;
import android.widget.Toast;

import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import java.io.File;

/**
 * 13: empties the app's cache folder and says so on "mine".
 */
public final class ClearClickListener implements View.OnClickListener {
    public final int index;
    public final UserFragment fragment;
    public final FragmentUserBinding binding;

    public ClearClickListener(int index, UserFragment fragment, FragmentUserBinding binding) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Any other index does nothing.
        if (index == 13) {
            File[] files = fragment.requireContext().getCacheDir().listFiles();
            // listFiles is null if the folder is missing or unreadable; then nothing is deleted,
            // but the toast still shows.
            if (files != null) {
                for (File file : files) {
                    delete(file);
                }
            }
            Toast.makeText(binding.getRoot().getContext(), "缓存已清除", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; the result of each
     * delete is not checked.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
