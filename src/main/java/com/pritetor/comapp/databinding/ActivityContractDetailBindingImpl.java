/*
 * Builds the concrete binding for activity_contract_detail. It collects every id-tagged view under
 * the root into one array through mapBindings, hands the array slots to the parent constructor,
 * and schedules a rebind. No variables or observable fields are bound here: setVariable always
 * returns true, executeBindings only clears the dirty flags, and onFieldChange always returns
 * false. mDirtyFlags is guarded by synchronizing on this and is the only mutable state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.pritetor.comapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritetor.comapp.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the ids use slots 1 through 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_top, 1);
        sViewsWithIds.put(R.id.tv_goodsName_contractDetail, 2);
        sViewsWithIds.put(R.id.tv_buyOrSell_contractDetail, 3);
        sViewsWithIds.put(R.id.tv_price_contractDetail, 4);
        sViewsWithIds.put(R.id.tv_perOrCom_contractDetail, 5);
        sViewsWithIds.put(R.id.tv_goodsKind_contractDetail, 6);
        sViewsWithIds.put(R.id.tv_goodsNum_contractDetail, 7);
        sViewsWithIds.put(R.id.tv_num_contractDetail, 8);
        sViewsWithIds.put(R.id.ll_cangku_contractDetail, 9);
        sViewsWithIds.put(R.id.tv_cangKu_contractDetail, 10);
        sViewsWithIds.put(R.id.tv_jiaoTime_contractDetail, 11);
        sViewsWithIds.put(R.id.tv_xiaTime_contractDetail, 12);
        sViewsWithIds.put(R.id.tv_endTime_contractDetail, 13);
        sViewsWithIds.put(R.id.tv_goodsContext_contractDetail, 14);
        sViewsWithIds.put(R.id.iv_type, 15);
        sViewsWithIds.put(R.id.tv_companyType_contractDetail, 16);
        sViewsWithIds.put(R.id.ll_sellCompany_contractDetail, 17);
        sViewsWithIds.put(R.id.tv_sellCompany_contractDetail, 18);
        sViewsWithIds.put(R.id.tv_sellName_contractDetail, 19);
        sViewsWithIds.put(R.id.tv_sellPhone_contractDetail, 20);
        sViewsWithIds.put(R.id.ll_sellAddress_contractDetail, 21);
        sViewsWithIds.put(R.id.tv_sellAddress_contractDetail, 22);
        sViewsWithIds.put(R.id.iv_contractDetail, 23);
        sViewsWithIds.put(R.id.btn_bottom, 24);
        sViewsWithIds.put(R.id.frag, 25);
    }
    /**
     * The root LinearLayout has no field in the parent class, so it is kept here from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;

    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is the root slot plus the 25 id slots. It must grow whenever a new index is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. For example,
        // btnBottom comes first and reads slot 24, which the table gives to btn_bottom. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only one dirty flag is used.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read holds the same lock as the writers, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is ignored, so a caller cannot detect an
        // unknown id from the result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so this only clears the flags. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this never triggers a rebind.
        return false;
    }

    /**
     * Starts with all 64 bits set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
