package com.dalbenix.nhealthywalk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalbenix.fitnesspedometer.R;

import kotlin.jvm.functions.Function1;

/**
 * Asks for a weight or a height. The field is set up by the function given to showDialog; a
 * positive number is handed to callback and closes the dialog, anything else is refused.
 */
public final class InputWeightOrHeightDialog extends AppCompatDialogFragment {
    public Function1 callback;
    private Function1 setup;

    @SuppressWarnings("unchecked")
    public final void showDialog(FragmentManager fragmentManager, Function1 setup) {
        this.setup = setup;
        show(fragmentManager, "input");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_input, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final EditText input = view.findViewById(R.id.et_input);
        if (setup != null) {
            setup.invoke(input);
        }
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.matches("\\d{1,3}(\\.\\d{1,2})?") || Float.parseFloat(text) <= 0) {
                Toast.makeText(v.getContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
                return;
            }
            callback.invoke(text);
            dismiss();
        });
    }
}
