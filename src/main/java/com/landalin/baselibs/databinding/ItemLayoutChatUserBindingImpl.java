/*
 * Fills the chat user item binding. The constructor collects the layout's views into a three-slot
 * array, and a bit field of pending changes decides what executeBindings must redo. setChatUser
 * and invalidateAll set bits and ask for a rebind. executeBindings takes a snapshot of the bits,
 * clears them under the object's lock, then copies chatUser.name into tvName.
 */
package com.landalin.baselibs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.BR;
import com.landalin.baselibs.R;

public class ItemLayoutChatUserBindingImpl extends ItemLayoutChatUserBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 holds ll_goto_chat; as the constructor's casts show, slot 0 is the root and slot 1 is
    // tvName.
    sViewsWithIds.put(R.id.ll_goto_chat, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemLayoutChatUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLayoutChatUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so the first binding pass writes tvName even if setChatUser is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.chatUser is accepted; any other id returns false and leaves the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.chatUser == variableId) {
      setChatUser((com.landalin.baselibs.dialog.ChooseChatUserDialog.ChatUser) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * A null ChatUser is allowed, and the next pass then sets tvName's text to null.
   */
  public void setChatUser(@Nullable com.landalin.baselibs.dialog.ChooseChatUserDialog.ChatUser ChatUser) {
    this.mChatUser = ChatUser;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatUser);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits that another thread sets after the snapshot stay in mDirtyFlags for the next pass and
    // are not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landalin.baselibs.dialog.ChooseChatUserDialog.ChatUser chatUser = mChatUser;
    java.lang.String chatUserName = null;

    // Mask 0x3 covers both bits. After setChatUser alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so
    // the name is read again.
    if ((dirtyFlags & 0x3L) != 0) {



        if (chatUser != null) {
          // read chatUser.name
          chatUserName = chatUser.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, chatUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatUser
      flag 1 (0x2L): null
    flag mapping end*/
}
