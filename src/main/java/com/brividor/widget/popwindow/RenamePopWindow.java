/*
 * A full-width, focusable popup with a name field and two buttons. Cancel only dismisses. Confirm
 * trims the input and, if anything is left, hands it to the listener and dismisses. Set the old
 * name before showing so the cursor lands at its end.
 */
package com.brividor.widget.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brividor.R;

/**
 * Asks for a file's new name: shows the old one, and on confirm passes a non-empty new name on.
 */
public class RenamePopWindow extends PopupWindow {
    private final EditText mEtName;
    private NameChangeListener mNameChangeListener;

    public RenamePopWindow(Context context) {
        // The trailing true makes the window focusable, which the edit text needs in order to
        // receive keyboard input.
        super(LayoutInflater.from(context).inflate(R.layout.pop_rename_brividor, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        mEtName = view.findViewById(R.id.et_new_name);
        view.findViewById(R.id.tv_rename_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_rename_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = mEtName.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    // A blank or all-space name keeps the window open and reports nothing.
                    return;
                }
                if (mNameChangeListener != null) {
                    mNameChangeListener.getNewName(newName);
                }
                dismiss();
            }
        });
    }

    public void setOldName(String oldName) {
        mEtName.setText(oldName);
        // A null name leaves the field empty, so the cursor goes to 0 instead of calling length on
        // null.
        mEtName.setSelection(oldName == null ? 0 : oldName.length());
    }

    public void setNameChangeListener(NameChangeListener nameChangeListener) {
        mNameChangeListener = nameChangeListener;
    }

    public interface NameChangeListener {
        void getNewName(String newName);
    }
}
