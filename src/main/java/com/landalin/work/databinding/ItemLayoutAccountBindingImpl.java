/*
 * Fills an account row from an AccountInfo and a BankcardUIInfo, and writes the check box state
 * back into the account. The setters mark bit 0x1 or 0x2 and request a rebind. executeBindings
 * recomputes the texts and checked state when 0x1 or the full-invalidate bit 0x4 is set, and the
 * icon and gradient when 0x2 or 0x4 is set. Bits 0x8 to 0x40 exist only inside one executeBindings
 * call, where they steer how the account-number suffix is built. The inverse listener is attached
 * only on a full invalidate.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.BankcardUIInfo;
import com.landalin.work.ui.loan.model.data.response.AccountInfo;

public class ItemLayoutAccountBindingImpl extends ItemLayoutAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView4;

  /**
   * Runs when the check box changes. It copies isChecked into account.setSelected so the model
   * follows the user's tap.
   */
  private InverseBindingListener ivAccountCheckPettyCashandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of account.selected
      //         is account.setSelected((boolean) callbackArg_0)
      boolean callbackArg_0 = ivAccountCheckPettyCash.isChecked();
      // localize variables for thread safety
      // account
      com.landalin.work.ui.loan.model.data.response.AccountInfo account = mAccount;
      // account != null
      boolean accountJavaLangObjectNull = false;



      accountJavaLangObjectNull = (account) != (null);
      // With no account set, the tap is recorded nowhere and only the box's visual state changes.
      if (accountJavaLangObjectNull) {



        account.setSelected(((boolean) callbackArg_0));
      }
    }
  };

  /**
   * The value -1 has every bit set. invalidateAll in the constructor immediately replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemLayoutAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: 0 and 1 are the outer and gradient LinearLayouts, 2 is the bank icon, 3
    // the bank name, 4 the account text and 5 the check box. No view is looked up by id, because
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLayoutAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (CheckBox) bindings[5], (TextView) bindings[3]);
    this.ivAccountBankIcon.setTag(null);
    this.ivAccountCheckPettyCash.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvAccountBankName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough. Every top-level test in executeBindings either includes 0x4 (0x5, 0x6
      // or 0x4 itself) or depends on a bit that is derived from such a test.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false. A known id given a value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.account == variableId) {
      setAccount((com.landalin.work.ui.loan.model.data.response.AccountInfo) variable);
    } else if (BR.cardUI == variableId) {
      setCardUI((com.landalin.work.ui.loan.model.data.BankcardUIInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(@Nullable AccountInfo Account) {
    this.mAccount = Account;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.account);
    super.requestRebind();
  }

  @Override
  public void setCardUI(@Nullable BankcardUIInfo CardUI) {
    this.mCardUI = CardUI;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cardUI);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are taken and cleared under the lock. The local copy then gains derived bits 0x8
      // to 0x40, which never reach mDirtyFlags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountInfo account = mAccount;
    BankcardUIInfo cardUI = mCardUI;
    String accountKHYH = null;
    boolean accountSelected = false;
    String accountZGZH = null;
    String accountKHMCandText = null;
    boolean accountZGZHJavaLangObjectNull = false;
    String cardUIStartColor = null;
    String cardUIBankImgName = null;
    String cardUIEndColor = null;
    boolean accountZGZHLess4 = false;
    String accountZGZHSubstringLast4 = null;
    String accountText = null;

    if ((dirtyFlags & 0x5L) != 0) {
      String accountKHMC = null;
      // With a null account, all four strings stay null and selected stays false. The result is an
      // unchecked box, a null bank name and the text "null | null".
      if (account != null) {
        // read account.getF_KHYH_MC()
        accountKHYH = account.getF_KHYH_MC();
        // read account.selected
        accountSelected = account.getSelected();
        // read account.getF_KHMC()
        accountKHMC = account.getF_KHMC();
        // read account.getF_ZGZH()
        accountZGZH = account.getF_ZGZH();
      }
      // read account.getF_KHMC() + " | "
      accountKHMCandText = accountKHMC + " | ";
      // read account.getF_ZGZH() != null
      accountZGZHJavaLangObjectNull = (accountZGZH) != (null);
      // Records whether the account number exists: 0x40 when it is present, 0x20 when it is not.
      // Only 0x40 leads to the length check.
      if (accountZGZHJavaLangObjectNull) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0 && cardUI != null) {
      cardUIStartColor = cardUI.getStartColor();
      cardUIBankImgName = cardUI.getBankImgName();
      cardUIEndColor = cardUI.getEndColor();
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {
      // read account.getF_ZGZH().length() < 4
      accountZGZHLess4 = (accountZGZH != null ? accountZGZH.length() : 0) < 4;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // read account.getF_ZGZH() != null && account.getF_ZGZH().length() < 4
      accountZGZHLess4 = accountZGZHJavaLangObjectNull && accountZGZHLess4;
      // The combined test is true only for a non-null number shorter than 4 characters. That case
      // sets 0x10 and shows the whole number; every other case sets 0x8 and takes the last four
      // characters.
      if (accountZGZHLess4) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
    } else {
      // Without 0x1 or 0x4 this flag is never used, because accountText is not rebuilt.
      accountZGZHLess4 = false;
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
      // For the number "0123456789" (length 10) the start index is 6 and the suffix is "6789". A
      // number of exactly 4 characters gives index 0 and is shown whole.
      int accountZGZHLengthMinus4 = (accountZGZH != null ? accountZGZH.length() : 0) - 4;
      if (accountZGZH != null) {
        // read account.getF_ZGZH().substring(account.getF_ZGZH().length() - 4)
        accountZGZHSubstringLast4 = accountZGZH.substring(accountZGZHLengthMinus4);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // read account.getF_KHMC() + " | " + (short account number ? account.getF_ZGZH() : its last 4 characters)
      accountText = accountKHMCandText + (accountZGZHLess4 ? accountZGZH : accountZGZHSubstringLast4);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The default bank drawable is passed alongside the image name. The gradient is applied to
      // the inner LinearLayout from the card's start and end colours.
      ViewAdapter.setImageViewIcon(this.ivAccountBankIcon, cardUIBankImgName,
          AppCompatResources.getDrawable(this.ivAccountBankIcon.getContext(),
          R.drawable.vector_drawable_bank_default));
      ViewAdapter.setViewGradient(this.mboundView1, cardUIStartColor, cardUIEndColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The same pass that writes the selection also writes both texts, so all three follow any
      // change of account.
      CompoundButtonBindingAdapter.setChecked(this.ivAccountCheckPettyCash, accountSelected);
      TextViewBindingAdapter.setText(this.mboundView4, accountText);
      TextViewBindingAdapter.setText(this.tvAccountBankName, accountKHYH);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only on a full invalidate. No change listener is passed, only the inverse
      // listener that updates account.selected.
      CompoundButtonBindingAdapter.setListeners(this.ivAccountCheckPettyCash,
          (CompoundButton.OnCheckedChangeListener) null, ivAccountCheckPettyCashandroidCheckedAttrChanged);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): account
      flag 1 (0x2L): cardUI
      flag 2 (0x4L): null
      flag 3 (0x8L): account.getF_ZGZH() != null && account.getF_ZGZH().length() < 4 false
      flag 4 (0x10L): account.getF_ZGZH() != null && account.getF_ZGZH().length() < 4 true
      flag 5 (0x20L): account.getF_ZGZH() != null false
      flag 6 (0x40L): account.getF_ZGZH() != null true
  flag mapping end*/
}
