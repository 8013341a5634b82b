/*
 * Links a PublisherFilter and the CheckBox in both directions. executeBindings copies the name and
 * selected flag into the box, and an inverse listener copies the user's checked state back into
 * the filter. Dirty bit 0x1 marks a new item and 0x2 a full refresh. Only the full refresh
 * installs the listener, so it is attached once per binding and not on every setItem.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.PublisherFilter;

@SuppressWarnings("unused")
public class ListItemFilterBindingImpl extends ListItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because both the root and the CheckBox are found by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbListItemFilterandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to item.selected
            boolean checked = cbListItemFilter.isChecked();
            PublisherFilter item = mItem;
            if (item != null) {
                item.setSelected(checked);
            }
        }
    };

    public ListItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root container and 1 holds the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.cbListItemFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, which both fills the views and installs the checked listener on the first
        // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is this layout's variable id for item. Any other id returns false.
        if (7 == variableId) {
            setItem((PublisherFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PublisherFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1, so the rebind that follows refreshes the text and checked state but
            // does not reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemSelected = false;
        com.jalnerix.mangalife.app.PublisherFilter item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the box has no label and is unchecked.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter only calls setChecked when the state differs, so an unchanged value does
            // not fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbListItemFilter, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbListItemFilter, itemName);
        }
        // Bit 0x2 comes only from invalidateAll, which the constructor calls, so the listener is
        // installed during the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null argument adds no separate OnCheckedChangeListener. The adapter calls the
            // inverse listener on each check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbListItemFilter, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbListItemFilterandroidCheckedAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
