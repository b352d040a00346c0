/*
 * Opens the image viewer for images shown in a RecyclerView. show first records, for each index of
 * the data list, the view with the given id inside that row under the "page_main" transition key.
 * It then converts each ImageDataBean into an ImageData and passes the list to ViewerHelper's
 * builder, starting at the selected item. The host activity comes from either constructor, and a
 * Fragment is resolved to its activity at construction.
 */
package com.landalin.imagewatcher;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.imagewatcher.data.ImageData;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ImageWatcherBind {

    private final FragmentActivity mActivity;

    public ImageWatcherBind(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public ImageWatcherBind(@NonNull Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // must be built while the fragment is attached.
        mActivity = fragment.requireActivity();
    }

    @Deprecated
    public void show(RecyclerView recycleView, @IdRes int pviewId, List<ImageDataBean> dataList, int pos) {
        // Delegates with a null closeAnim, which the other overload passes straight to the
        // builder's show.
        this.show(recycleView, pviewId, dataList, pos, null);
    }

    @Deprecated
    public void show(RecyclerView recycleView, @IdRes int pviewId, List<ImageDataBean> dataList, int pos, Boolean closeAnim) {
        // Null or empty lists open nothing; otherwise pos must lie in 0..size-1, since
        // mImageDataList.get(pos) throws IndexOutOfBoundsException for any other value.
        if (dataList == null || dataList.isEmpty())
            return;

        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            // findViewHolderForLayoutPosition returns null for rows not currently laid out, such
            // as item 30 of a list showing its first rows, and those indexes are stored as null so
            // every index from 0 to size-1 gets an entry.
            RecyclerView.ViewHolder holder = recycleView.findViewHolderForLayoutPosition(i);
            if (holder != null) {
                TransitionViewsRef.INSTANCE.provideTransitionViewsRef("page_main").put((long) i, holder.itemView.findViewById(pviewId));
            } else {
                TransitionViewsRef.INSTANCE.provideTransitionViewsRef("page_main").put((long) i, null);
            }
        }

        List<ImageData> mImageDataList = new ArrayList<>();
        long i = 0;
        for (ImageDataBean path : dataList) {
            // Ids count up from 0 in list order, matching the keys put into the transition map
            // above, so item 2 pairs with row 2's view; the pdf and svg flags are set only when
            // getImageType equals that exact lowercase string.
            mImageDataList.add(new ImageData(i++, path.getImageUri().toString(), false, "pdf".equals(path.getImageType()), "svg".equals(path.getImageType())));
        }

        ViewerHelper.INSTANCE.provideImageViewerBuilder(mActivity, mImageDataList.get(pos), mImageDataList).show(closeAnim);
    }
}
