/*
 * Loads the comments of one video on an io thread and shows them on the main thread, with the
 * count in the title and an empty-state text when there are none. The video is kept in the
 * fragment arguments so that a re-created sheet can read it back in onCreateView. Each load
 * disposes the previous request first, and onDestroyView disposes the running one, so a late
 * answer does not touch views that are gone. The close button goes to the caller's listener when
 * one is set; otherwise the sheet dismisses itself.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.PopupUtilsEdit;
import com.syrivia.syrivia30.video.entity.CommentDiaEntity;
import com.syrivia.syrivia30.video.mainui.list.TCVideoInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Bottom sheet with the comments of one video (newest first, as the server sends them). The bar
 * at the bottom opens the comment input of PopupUtilsEdit; when that closes the list is read
 * again, so a comment just sent shows up.
 */
public class CommentDialog extends BottomSheetDialogFragment {

    private TCVideoInfo videoInfo;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private final List<CommentDiaEntity.DataBean> comments = new ArrayList<>();
    private DialogCloseClick closeClick;
    private CommentAdapter adapter;
    private RecyclerView rvComment;
    private TextView tvTitle;
    private TextView tvEmpty;
    private Disposable request;

    /** The system re-creates an open sheet through this; the video comes back from the arguments. */
    public CommentDialog() {
    }

    public CommentDialog(TCVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        Bundle args = new Bundle();
        args.putSerializable("video_info", videoInfo);
        setArguments(args);
    }

    public void setOnCloseClickListener(DialogCloseClick closeClick) {
        this.closeClick = closeClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        // The video is read from the arguments rather than from the field, because after
        // re-creation only the arguments are restored.
        videoInfo = (TCVideoInfo) getArguments().getSerializable("video_info");
        tvTitle = view.findViewById(R.id.tv_title);
        tvEmpty = view.findViewById(R.id.tv_empty);
        rvComment = view.findViewById(R.id.rv_comment);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentAdapter(getContext(), comments);
        rvComment.setAdapter(adapter);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, closing is left to the caller and the sheet does not
                // dismiss itself.
                if (closeClick != null) {
                    closeClick.onCloseClickListener();
                } else {
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_add_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupUtilsEdit.showPopupwindow(videoInfo, getActivity(), v, new PopupUtilsEdit.PopuStatus() {
                    @Override
                    public void popupShow() {
                    }

                    @Override
                    public void popupDismiss() {
                        // The sheet may have been closed while the input was open.
                        if (isAdded()) {
                            loadComments();
                        }
                    }
                });
            }
        });
        loadComments();
        return view;
    }

    private void loadComments() {
        // Cancelling the older request keeps a slow earlier answer from overwriting a newer one.
        if (request != null) {
            request.dispose();
        }
        RetrofitHelper.getInstance()
                .getServer()
                .getXiuBPinLun(videoInfo.getFileid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentDiaEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request is stored here so that the next load or onDestroyView can
                        // cancel it.
                        request = d;
                    }

                    @Override
                    public void onNext(CommentDiaEntity entity) {
                        comments.clear();
                        // A null data list counts as no comments, so the empty text is shown.
                        if (entity.getData() != null) {
                            comments.addAll(entity.getData());
                        }
                        showComments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps what it held before, and showComments still
                        // runs so the title matches those comments.
                        ToastUtil.toastShortMessage("评论读取失败");
                        showComments();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showComments() {
        adapter.notifyDataSetChanged();
        // The number shown is the size of the list now loaded, not a total reported by the server.
        tvTitle.setText(getString(R.string.comment_count, String.valueOf(comments.size())));
        // Exactly one of the two is visible: the empty text or the list.
        tvEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        rvComment.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Set through setOnCloseClickListener; when set, it replaces the default dismiss of the close
     * button.
     */
    public interface DialogCloseClick {
        void onCloseClickListener();
    }
}
