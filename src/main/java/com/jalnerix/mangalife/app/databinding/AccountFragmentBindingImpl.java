/*
 * Binds the account screen's views to an AccountViewModel. It maps the inflated layout into view
 * fields, watches four LiveData values from the model, and on each rebind writes visibility, text
 * and color to the buttons and labels. Changes arrive through setViewModel, invalidateAll and
 * onFieldChange, and each of them ORs a bit into mDirtyFlags under a lock. executeBindings later
 * takes and clears those bits and recomputes only the outputs whose inputs are marked. Bits 0x1 to
 * 0x8 stand for the sync-status, has-uploaded, signed-in and not-uploaded LiveData, 0x10 for a new
 * view model and 0x20 for a full refresh; higher bits exist only in executeBindings' local copy
 * and record which way a condition went.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are never written here get fixed slots 10 to 16 in the
        // bindings array; slot 0 is the root, and slots 1 to 9 are the views executeBindings
        // updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_label_account, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tv_account_label_data, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.tv_account_label_description_sync, 14);
        sViewsWithIds.put(R.id.tv_account_label_description, 15);
        sViewsWithIds.put(R.id.tv_account_label_detail, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per mapped view; mapBindings fills it
        // before the private constructor casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the LiveData registration slots 0 to
        // 3 that executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The views this class drives have their tags cleared once located, and setRootTag then
        // attaches this binding to the root view.
        this.btnAccountDownload.setTag(null);
        this.btnAccountLogin.setTag(null);
        this.btnAccountLogout.setTag(null);
        this.btnAccountUpdate.setTag(null);
        this.btnAccountUpload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountLabelSync.setTag(null);
        this.tvAccountMessageNotLogin.setTag(null);
        this.tvAccountStatus.setTag(null);
        this.tvAccountUploadStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no model set, every LiveData value unboxes to false, so
        // the screen starts in the signed-out state with the waiting sync text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests, so all outputs are
                // recomputed; plain assignment drops other pending bits, which a full refresh
                // covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags are read under the same
            // lock the setters write them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is routed to setViewModel; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.jalnerix.mangalife.app.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.account.AccountViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask executeBindings checks, so a new model, or null,
            // recomputes every output and re-registers all four LiveData observers against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 sync status, 1 has
        // uploaded, 2 signed in, 3 not uploaded; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasUploaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSignedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNotUploaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSyncStatus, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, sets bit 0x1; returning true
        // lets the base class schedule a rebind. The three handlers below follow the same pattern
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUploaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasUploaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSignedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotUploaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotUploaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnerix.mangalife.app.ui.account.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelUserEmail = null;
        int labelSyncColor = 0;
        java.lang.String labelSyncText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasUploaded = null;
        java.lang.Boolean viewModelHasUploadedValue = null;
        boolean hasUploadedValue = false;
        java.lang.String viewModelTimestampText = null;
        boolean signedInValue = false;
        int signedInVisibility = 0;
        int signedOutVisibility = 0;
        boolean notUploadedValue = false;
        int downloadVisibility = 0;
        int uploadVisibility = 0;
        java.lang.String loggedInText = null;
        java.lang.String statusText = null;
        java.lang.String uploadStatusText = null;

        // 0x3f covers all six input bits; if none is set, no branch bit is set either and nothing
        // below writes to a view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is sync status, new model or full refresh; a null model or null value unboxes
            // to false, giving the error color and the waiting text.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSyncStatus = null;
                if (viewModel != null) {
                    viewModelSyncStatus = viewModel.getSyncStatus();
                }
                // Registering on every pass, even with null, points slot 0 at the current model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelSyncStatus);

                boolean syncDone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncStatus != null ? viewModelSyncStatus.getValue() : null);
                if(syncDone) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
                labelSyncColor = getColorFromResource(tvAccountLabelSync, syncDone ? R.color.colorTextSecondaryDark : R.color.colorErrorText);
                labelSyncText = tvAccountLabelSync.getResources().getString(syncDone ? R.string.account_label_sync_done : R.string.account_label_sync_wait);
            }
            // 0x32 is has uploaded, new model or full refresh; a false value sets 0x100, which
            // later loads the timestamp text for the upload status label.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelHasUploaded = viewModel.getHasUploaded();
                }
                updateLiveDataRegistration(1, viewModelHasUploaded);

                if (viewModelHasUploaded != null) {
                    viewModelHasUploadedValue = viewModelHasUploaded.getValue();
                }

                hasUploadedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUploadedValue);
                if(hasUploadedValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x3e covers signed-in itself plus has-uploaded and not-uploaded, whose outputs are
            // combined with the signed-in state.
            if ((dirtyFlags & 0x3eL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSignedIn = null;
                if (viewModel != null) {
                    viewModelSignedIn = viewModel.getSignedIn();
                }
                updateLiveDataRegistration(2, viewModelSignedIn);

                signedInValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignedIn != null ? viewModelSignedIn.getValue() : null);
                // A true value sets 0x800000, which later builds the logged-in status text from
                // the model's email.
                if((dirtyFlags & 0x34L) != 0) {
                    if(signedInValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0x20000 defers reading not-uploaded until signed-in is known to be true, so slot
                // 3 is read and re-registered only while signed in.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(signedInValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x36L) != 0) {
                    if(signedInValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // Signed-in and signed-out views are exact opposites: one pair is VISIBLE
                    // while the other is GONE.
                    signedInVisibility = signedInValue ? View.VISIBLE : View.GONE;
                    signedOutVisibility = signedInValue ? View.GONE : View.VISIBLE;
                }
            }
        }

        // Handles passes where signed-in changed but the 0x32 block did not run. Example: only bit
        // 0x4 set and signed in, so hasUploadedValue gets its value here for the upload button;
        // 0x32 is clear, so neither 0x100 nor 0x200 is set and the timestamp stays unread.
        if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModel != null) {
                        viewModelHasUploaded = viewModel.getHasUploaded();
                    }
                    updateLiveDataRegistration(1, viewModelHasUploaded);

                    // If the LiveData is null, the value read in the 0x32 block is used as the
                    // fallback.
                    hasUploadedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUploaded != null ? viewModelHasUploaded.getValue() : viewModelHasUploadedValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(hasUploadedValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotUploaded = null;
                    if (viewModel != null) {
                        viewModelNotUploaded = viewModel.getNotUploaded();
                    }
                    updateLiveDataRegistration(3, viewModelNotUploaded);

                    notUploadedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotUploaded != null ? viewModelNotUploaded.getValue() : null);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModel != null) {
                        viewModelUserEmail = viewModel.getUserEmail();
                    }

                    // Produces the logged-in message followed by the email in parentheses; a null
                    // email is concatenated as the word null.
                    loggedInText = tvAccountStatus.getResources().getString(R.string.account_message_logged_in) + " (" + viewModelUserEmail;

                    loggedInText = loggedInText + ")";
        }

        if ((dirtyFlags & 0x3cL) != 0) {
                    // download and update are only offered to a signed-in user
                    notUploadedValue = signedInValue && notUploadedValue;
                    if(notUploadedValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                // Example: signed in with not-uploaded true makes both download and update
                // VISIBLE; when signed out, not-uploaded was never read and stays false, so both
                // are GONE.
                downloadVisibility = notUploadedValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // loggedInText was built only when 0x800000 was set, which happens exactly when
            // signedInValue is true.
            if (signedInValue) {
                    statusText = loggedInText;
            }
            else {
                    statusText = tvAccountStatus.getResources().getString(R.string.account_message_not_login);
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {
                    // The upload button needs both signed-in and has-uploaded to be true.
                    boolean uploadAvailable = signedInValue && hasUploadedValue;
                    if(uploadAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                uploadVisibility = uploadAvailable ? View.VISIBLE : View.GONE;
        }
        // The timestamp is fetched only when has-uploaded was read as false, the one case in which
        // it is displayed.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    viewModelTimestampText = viewModel.getTimestampText();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Example: has-uploaded true shows the no-data message; false shows the model's
                // timestamp text, or null if no model is set.
                uploadStatusText = hasUploadedValue ? tvAccountUploadStatus.getResources().getString(R.string.account_message_no_data) : viewModelTimestampText;
        }

        // Each group of writes runs only when its mask hits, so views tied to unchanged inputs
        // keep their current values.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.btnAccountDownload.setVisibility(downloadVisibility);
            this.btnAccountUpdate.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.btnAccountLogin.setVisibility(signedOutVisibility);
            this.btnAccountLogout.setVisibility(signedInVisibility);
            // The sync label and upload status label share the signed-in visibility, so they are
            // hidden for a signed-out user.
            this.tvAccountLabelSync.setVisibility(signedInVisibility);
            this.tvAccountMessageNotLogin.setVisibility(signedOutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountStatus, statusText);
            this.tvAccountUploadStatus.setVisibility(signedInVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.btnAccountUpload.setVisibility(uploadVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountLabelSync, labelSyncText);
            // Text and color are set together from the same sync flag, so they always agree.
            this.tvAccountLabelSync.setTextColor(labelSyncColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountUploadStatus, uploadStatusText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * the first bind; it is always accessed under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
