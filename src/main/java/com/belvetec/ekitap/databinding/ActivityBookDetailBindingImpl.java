/*
 * Implements the book detail binding. It resolves the layout's views into one array, passes them
 * to the parent in constructor order, and copies fields of a BookDetailResultModel into one image
 * view and six text views. Setting the model through setBookDetail or setVariable sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock; if
 * bit 0 or bit 1 is set, it rereads every model field and pushes all seven values. No observable
 * fields are tracked, so changes made inside the model after it is set show only when it is set
 * again or everything is invalidated.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-bearing view its slot in the bindings array, slots 8 through 25. Slots 0
     * through 7 are not listed: they hold the root and the seven views that the model feeds.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookBlurImageView, 8);
        sViewsWithIds.put(R.id.bookImageCardView, 9);
        sViewsWithIds.put(R.id.bottomBookInfoLayout, 10);
        sViewsWithIds.put(R.id.recCategory, 11);
        sViewsWithIds.put(R.id.addFlagLayout, 12);
        sViewsWithIds.put(R.id.addFlagImageView, 13);
        sViewsWithIds.put(R.id.addFlagTextView, 14);
        sViewsWithIds.put(R.id.addFavoriteLayout, 15);
        sViewsWithIds.put(R.id.addFavoriteImageView, 16);
        sViewsWithIds.put(R.id.addFavoriteTextView, 17);
        sViewsWithIds.put(R.id.addDownloadLayout, 18);
        sViewsWithIds.put(R.id.addDownloadImageView, 19);
        sViewsWithIds.put(R.id.addDownloadTextView, 20);
        sViewsWithIds.put(R.id.btnStartRead, 21);
        sViewsWithIds.put(R.id.tvReadMore, 22);
        sViewsWithIds.put(R.id.recSimilarBooks, 23);
        sViewsWithIds.put(R.id.btnBack, 24);
        sViewsWithIds.put(R.id.btnShare, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover indices 0 through 25. sIncludes is null because the layout pulls in
        // no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers and on the parent's parameter order; for example,
        // slot 1 is the cover image passed as bookImageView. A local field count of 0 matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[22]
            );
        // Each bound view's tag is cleared once the view has been found, so app code sees a null
        // tag.
        this.bookImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that later bind calls on that root can find the
        // existing instance.
        setRootTag(root);
        // Forces a first pass that fills all views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 1 alone already passes the 0x3 test in
                // executeBindings, so a pending flag 0 need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is queued but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setBookDetail passes to notifyPropertyChanged. A variable of
        // another type here throws ClassCastException.
        if (3 == variableId) {
            setBookDetail((com.belvetec.ekitap.client.model.BookDetailResultModel) variable);
        }
        else {
            // Unknown ids change nothing and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookDetail(@Nullable com.belvetec.ekitap.client.model.BookDetailResultModel BookDetail) {
        this.mBookDetail = BookDetail;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings swaps the flags
            // to zero on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 3 first, then only schedules the pass; views change
        // later, in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed local fields, nothing from outside can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A set that arrives during the pass marks
        // the flags again, which leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one model even if another is set during
        // the pass.
        com.belvetec.ekitap.client.model.BookDetailResultModel bookDetail = mBookDetail;
        java.lang.String bookDetailPublisherName = null;
        java.lang.String bookDetailPageCountToString = null;
        java.lang.Integer bookDetailPageCount = null;
        com.belvetec.ekitap.client.model.AuthorModel bookDetailFirstAuthors = null;
        java.lang.String bookDetailImage = null;
        java.lang.String bookDetailName = null;
        java.lang.String bookDetailIsbn = null;
        java.lang.String bookDetailFirstAuthorsName = null;
        java.lang.String bookDetailPublicationYearToString = null;
        java.lang.Integer bookDetailPublicationYear = null;

        // The mask 0x3 covers the model flag and the invalidate-all flag. After setBookDetail the
        // flags are 0x1, and 0x1 & 0x3 = 1, so every field is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so all six text views get null text
                // and loadImage gets a null value.
                if (bookDetail != null) {
                    // read bookDetail.image
                    bookDetailImage = bookDetail.getImage();
                    // read bookDetail.publisherName
                    bookDetailPublisherName = bookDetail.getPublisherName();
                    // read bookDetail.publicationYear
                    bookDetailPublicationYear = bookDetail.getPublicationYear();
                    // read bookDetail.isbn
                    bookDetailIsbn = bookDetail.getIsbn();
                    // read bookDetail.name
                    bookDetailName = bookDetail.getName();
                    // read bookDetail.firstAuthors
                    bookDetailFirstAuthors = bookDetail.getFirstAuthors();
                    // read bookDetail.pageCount
                    bookDetailPageCount = bookDetail.getPageCount();
                }


                // read bookDetail.publicationYear.toString()
                bookDetailPublicationYearToString = ((bookDetailPublicationYear) != null) ? (bookDetailPublicationYear).toString() : null;
                // read bookDetail.firstAuthors.name
                bookDetailFirstAuthorsName = ((bookDetailFirstAuthors) != null) ? (bookDetailFirstAuthors).getName() : null;
                // read bookDetail.pageCount.toString()
                bookDetailPageCountToString = ((bookDetailPageCount) != null) ? (bookDetailPageCount).toString() : null;
        }
        // Uses the same mask as above: all seven views are written together, with no per-field
        // dirty tracking. For example, a model with pageCount 320 and no first author puts "320"
        // in mboundView6 and null in mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is left to the app's BindingUtils.loadImage, which receives the
            // model's raw image value.
            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.bookImageView, bookDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookDetailFirstAuthorsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookDetailPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookDetailIsbn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bookDetailPageCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bookDetailPublicationYearToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
