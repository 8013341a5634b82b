/*
 * Wires the publisher filter dialog layout to its binding. The constructor takes the root
 * LinearLayout, the message TextView and the RecyclerView from the mapped array. The adapter and
 * dialog setters only store their values. No view reads either value, so executeBindings just
 * clears the dirty flags and writes nothing to the views.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.adapter.PublisherFilterListAdapter;
import com.jalnerix.mangalife.app.dialog.PublisherFilterListDialog;

public class PublisherFilterDialogBindingImpl extends PublisherFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The message view takes slot 1 and the list takes slot 2. Slot 0 is the root, which gives
        // the array size of 3 below.
        sViewsWithIds.put(R.id.tv_item_filter_msg, 1);
        sViewsWithIds.put(R.id.rv_publisher_filter, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PublisherFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PublisherFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass only clears the flags, after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the adapter and id 17 the dialog object. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setAdapter((PublisherFilterListAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((PublisherFilterListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PublisherFilterListAdapter Adapter) {
        // Stores the value without setting a dirty bit or requesting a rebind, since no binding
        // expression here uses it.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable PublisherFilterListDialog ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
