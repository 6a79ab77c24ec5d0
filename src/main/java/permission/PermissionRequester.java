package permission;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * Asks the system for one permission on behalf of a fragment, at any point of its life, and
 * hands the answer (granted or not) to the subscriber once.
 */
public final class PermissionRequester {
    public final Fragment fragment;
    private String permission;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    public final PermissionRequester request(String permission) {
        this.permission = permission;
        return this;
    }

    public final void subscribe(final ActivityResultCallback<Boolean> callback) {
        ActivityResultRegistry registry = fragment.requireActivity().getActivityResultRegistry();
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("permission:" + permission, new ActivityResultContracts.RequestPermission(), granted -> {
            launcher[0].unregister();
            callback.onActivityResult(granted);
        });
        launcher[0].launch(permission);
    }
}
