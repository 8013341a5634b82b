/*
 * Binds the request form layout to a RequestViewModel in both directions. View model text and
 * LiveData flags are pushed into the views by executeBindings. Edits in the message, email and
 * name fields flow back through inverse listeners into the view model setters. Every change source
 * sets a bit in mDirtyFlags under the object's lock, and executeBindings takes and clears that
 * mask, then reads and writes only the values whose bits are set. LiveData observers use local
 * slots 0, 1 and 3 and the view model itself uses slot 2; onFieldChange turns a notification from
 * a slot back into its bit.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class RequestFragmentBindingImpl extends RequestFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the bindings array for views that carry an ID but no binding
        // expression. Slots 8 to 10 follow the slots used for the root and the bound views, which
        // is why mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ti_request_name, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.tv_request_content, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The email field is kept in a private field and not exposed by the superclass. It is written
     * in executeBindings and read back by emailInverseListener.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    private com.jalnerix.mangalife.app.databinding.RequestFragmentBindingImpl.OnClickListenerImpl mViewModelSendButtonClickAndroidViewViewOnClickListener;
    /**
     * This wrapper and the send-button wrapper above are created lazily in executeBindings on the
     * first pass that has a view model. After that they are only retargeted with setValue, so a
     * new view model does not allocate new listeners.
     */
    private com.jalnerix.mangalife.app.databinding.RequestFragmentBindingImpl.OnClickListenerImpl1 mViewModelBackButtonClickAndroidViewViewOnClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener messageInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached to edRequestMessage after each edit and copies the
        // field's current text into viewModel.setMessage. It reads mViewModel at call time, so it
        // follows later setViewModel calls and does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            //         is viewModel.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edRequestMessage);
            // localize variables for thread safety
            // viewModel
            com.jalnerix.mangalife.app.ui.request.RequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMessage(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the message listener, but it copies mboundView2's text into
        // viewModel.setEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.jalnerix.mangalife.app.ui.request.RequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip again: it copies tietRequestName's text into viewModel.setName.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietRequestName);
            // localize variables for thread safety
            // viewModel
            com.jalnerix.mangalife.app.ui.request.RequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };


    public RequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array with the views. The
        // private constructor then picks the views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observation slots; onFieldChange handles cases 0 to 3. Each
        // cast takes a fixed slot, for example slot 4 for the send button and slot 1 for the name
        // field.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, leaving the view tags free
        // for other use.
        this.btnRequestSend.setTag(null);
        this.button.setTag(null);
        this.edRequestMessage.setTag(null);
        this.groupRequest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tietRequestName.setTag(null);
        this.tvRequestThanks.setTag(null);
        // Links this binding to the root view so that later lookups from the root return this
        // instance instead of binding it again.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass, so every view is
        // written and the text watchers are attached before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every read mask in executeBindings (0xc4, 0x85, 0x84, 0xa4,
                // 0x86, 0x94, 0x8c) contains it, so this one bit refreshes every value. It is also
                // the only bit that triggers the text-watcher setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. executeBindings clears the mask to zero when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 17 is routed to setViewModel. Any other ID returns false, which tells
        // the caller that this layout has no such variable.
        if (17 == variableId) {
            setViewModel((com.jalnerix.mangalife.app.ui.request.RequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.request.RequestViewModel ViewModel) {
        // Registers for property changes on the new view model in slot 2 and replaces whatever was
        // registered there before. Notifications then reach onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every read mask, so swapping the view model re-reads every value and
            // rewrites every view. It does not re-attach the text watchers, because bit 0x80 stays
            // clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration and fieldId is the property that
        // changed. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSent((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalnerix.mangalife.app.ui.request.RequestViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelRequestVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSent(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasSent, int fieldId) {
        // A LiveData value change is reported with fieldId 0. It sets only the hasSent bit, so
        // only the three hasSent visibilities are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalnerix.mangalife.app.ui.request.RequestViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed and marks everything via 0x4. Each branch
        // below sets a single bit, so only one field is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRequestVisible, int fieldId) {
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
        // The mask is copied and cleared inside the lock. A change that arrives while this pass
        // runs sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasSentGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSentGetValue = false;
        com.jalnerix.mangalife.app.ui.request.RequestViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        int viewModelHasSentViewVISIBLEViewGONE = 0;
        int viewModelHasSentViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsSendButtonEnabledGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSendButtonEnabled = null;
        android.view.View.OnClickListener viewModelSendButtonClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendButtonEnabledGetValue = false;
        android.view.View.OnClickListener viewModelBackButtonClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelRequestVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasSent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequestVisible = null;

            // 0xff covers bits 0 to 7, the only bits that outside callers set. Bits 8 to 13 are
            // added to the local copy only, further down.
            if ((dirtyFlags & 0xffL) != 0) {


                    // 0xc4 is the message bit 0x40 plus the view-model bit 0x4 plus the
                    // full-refresh bit 0x80.
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.message
                                viewModelMessage = viewModel.getMessage();
                            }
                    }
                    if ((dirtyFlags & 0x85L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.hasSent
                                viewModelHasSent = viewModel.getHasSent();
                            }
                        // Moves the slot-0 observer to the current hasSent LiveData, or drops it
                        // when there is no view model. Later value changes then arrive as
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelHasSent);


                        if (viewModelHasSent != null) {
                            // read viewModel.hasSent.getValue()
                            viewModelHasSentGetValue = viewModelHasSent.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasSentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSentGetValue);
                        // Records in the local mask which hasSent branch was taken (0x200 and
                        // 0x800 for true, 0x100 and 0x400 for false). The view writes below use
                        // the computed visibility ints.
                        if((dirtyFlags & 0x85L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSentGetValue) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read hasSent ? View.VISIBLE : View.GONE
                            viewModelHasSentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read hasSent ? View.GONE : View.VISIBLE
                            viewModelHasSentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSentGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // The click listeners depend only on the view model object, so they are
                    // rebuilt just when it is replaced or on a full refresh.
                    if ((dirtyFlags & 0x84L) != 0) {

                            if (viewModel != null) {
                                // read viewModel::onSendButtonClick
                                viewModelSendButtonClickAndroidViewViewOnClickListener = ((mViewModelSendButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelSendButtonClickAndroidViewViewOnClickListener = new com.jalnerix.mangalife.app.databinding.RequestFragmentBindingImpl.OnClickListenerImpl()) : mViewModelSendButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                            }

                            // With a null view model both listener locals stay null, and the
                            // writes below clear the buttons' click listeners.
                            if (viewModel != null) {
                                // read viewModel::onBackButtonClick
                                viewModelBackButtonClickAndroidViewViewOnClickListener = ((mViewModelBackButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelBackButtonClickAndroidViewViewOnClickListener = new com.jalnerix.mangalife.app.databinding.RequestFragmentBindingImpl.OnClickListenerImpl1()) : mViewModelBackButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                            }
                    }
                    if ((dirtyFlags & 0xa4L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.email
                                viewModelEmail = viewModel.getEmail();
                            }
                    }
                    if ((dirtyFlags & 0x86L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isSendButtonEnabled
                                viewModelIsSendButtonEnabled = viewModel.isSendButtonEnabled();
                            }
                        // Slot 1 follows isSendButtonEnabled in the same way slot 0 follows
                        // hasSent.
                        updateLiveDataRegistration(1, viewModelIsSendButtonEnabled);


                        if (viewModelIsSendButtonEnabled != null) {
                            // read viewModel.isSendButtonEnabled.getValue()
                            viewModelIsSendButtonEnabledGetValue = viewModelIsSendButtonEnabled.getValue();
                        }

                        // A missing LiveData or a null value unboxes to false, which leaves the
                        // send button disabled.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendButtonEnabledGetValue);
                    }
                    if ((dirtyFlags & 0x94L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.name
                                viewModelName = viewModel.getName();
                            }
                    }
                    if ((dirtyFlags & 0x8cL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.requestVisible
                                viewModelRequestVisible = viewModel.getRequestVisible();
                            }
                        // Slot 3 follows requestVisible. A null value unboxes to false and hides
                        // the group.
                        updateLiveDataRegistration(3, viewModelRequestVisible);


                        if (viewModelRequestVisible != null) {
                            // read viewModel.requestVisible.getValue()
                            viewModelRequestVisibleGetValue = viewModelRequestVisible.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestVisibleGetValue);
                        // Bits 0x2000 and 0x1000 record the true and false branches in the local
                        // mask only.
                        if((dirtyFlags & 0x8cL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read requestVisible ? View.VISIBLE : View.GONE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                // Written only for the enabled flag, the view model or a full refresh, so
                // unrelated changes leave the button's state alone.
                this.btnRequestSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x84L) != 0) {

                // Setting a null listener removes any earlier one, so clicks stop reaching a view
                // model that was removed.
                this.btnRequestSend.setOnClickListener(viewModelSendButtonClickAndroidViewViewOnClickListener);
                this.button.setOnClickListener(viewModelBackButtonClickAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x85L) != 0) {

                // Example: with hasSent true, the send button becomes GONE and the back button and
                // thanks text become VISIBLE. A false or null hasSent gives the reverse.
                this.btnRequestSend.setVisibility(viewModelHasSentViewGONEViewVISIBLE);
                this.button.setVisibility(viewModelHasSentViewVISIBLEViewGONE);
                this.tvRequestThanks.setVisibility(viewModelHasSentViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // The adapter leaves the view unchanged when the text already matches. This keeps
                // a value that just came from the inverse listener from being written back over
                // the cursor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRequestMessage, viewModelMessage);
            }
            // Runs only on a full refresh. The watchers are attached once and keep working across
            // view model swaps, because the listeners read mViewModel each time they fire.
            if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edRequestMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInverseListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietRequestName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                // The group shows or hides every view it references together, following
                // requestVisible.
                this.groupRequest.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRequestVisibleGetValueViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                // Uses the same text adapter as the message field, here for the private email
                // view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                // Uses the same text adapter for the name field, driven by the name bit 0x10.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietRequestName, viewModelName);
            }
    }
    // Listener Stub Implementations
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalnerix.mangalife.app.ui.request.RequestViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener. Otherwise it
         * returns this reused wrapper pointing at the new view model.
         */
        public OnClickListenerImpl setValue(com.jalnerix.mangalife.app.ui.request.RequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands the
            // wrapper out only for a non-null view model.
            value.onSendButtonClick(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalnerix.mangalife.app.ui.request.RequestViewModel value;
        /**
         * Works the same as the send-button wrapper: null in gives null out, otherwise this
         * instance retargeted.
         */
        public OnClickListenerImpl1 setValue(com.jalnerix.mangalife.app.ui.request.RequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends back-button clicks to the view model's onBackButtonClick.
            value.onBackButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSent
        flag 1 (0x2L): viewModel.isSendButtonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.requestVisible
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.message
        flag 7 (0x80L): null
        flag 8 (0x100L): hasSent false
        flag 9 (0x200L): hasSent true
        flag 10 (0x400L): hasSent false
        flag 11 (0x800L): hasSent true
        flag 12 (0x1000L): requestVisible false
        flag 13 (0x2000L): requestVisible true
    flag mapping end*/
}
