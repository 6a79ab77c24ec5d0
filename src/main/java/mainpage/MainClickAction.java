/*
 * One listener class serves several home-screen buttons, branching on the index fixed when it is
 * built. Each branch calls back into the MainFragment it holds, either for a value (the sport
 * URLs) or for an action (the permission request or a display refresh); any other index does
 * nothing.
 */
package mainpage;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.ui.main.MainFragment;

import util.PrefStore;

/**
 * The home screen's clicks. 2: revise the step target; 3: ask for the step permission;
 * 10, 11, 12: open sport page 1, 2, 3.
 */
public final class MainClickAction implements View.OnClickListener {
    public final MainFragment fragment;
    public final int index;

    public MainClickAction(MainFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 2:
                final EditText input = new EditText(fragment.requireContext());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setHint("每日目标步数");
                new AlertDialog.Builder(fragment.requireContext()).setTitle("修改目标").setView(input)
                        .setPositiveButton("确定", (dialog, which) -> {
                            String text = input.getText().toString().trim();
                            // Accepts 1 to 7 digits above zero after trimming, so parseInt cannot
                            // overflow: "8000" is stored, while "", "0" and "12345678" are
                            // ignored.
                            if (text.matches("\\d{1,7}") && Integer.parseInt(text) > 0) {
                                PrefStore.put("TargetCount", Integer.parseInt(text));
                                // Refreshes the home screen through updateStepDisplay(0) right
                                // after the new target is stored.
                                fragment.updateStepDisplay(0);
                            }
                        })
                        .setNegativeButton("取消", null).show();
                break;
            case 3:
                fragment.requestActivityPermission();
                break;
            case 10:
                open(fragment.getSportUrl1());
                break;
            case 11:
                open(fragment.getSportUrl2());
                break;
            case 12:
                open(fragment.getSportUrl3());
                break;
            default:
                break;
        }
    }

    private void open(String url) {
        // When the fragment has no URL for that slot, the click does nothing.
        if (url != null) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
