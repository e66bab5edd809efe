/*
 * Handles a tap on a comment row's content area by building a list whose first entry is the tapped
 * comment itself, marked as parent, followed by its loaded replies, and opening the fragment's
 * reply dialog with it. onClick does not run this directly: it wraps itself, the view and a join
 * point in a CommentItemClickListenerAjcClosure1 and passes it to SingleClickAspect's around
 * advice, which calls back into onClickAroundBody0 when the click goes ahead. The join-point
 * description is built once in the static initializer.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.model.read.ReadingClassOneCommentBean;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemClickListener implements View.OnClickListener {

    /**
     * Static join-point description for the click, created by ajc$preClinit before any instance
     * exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final com.talravia.school.ui.homepage.reading.record.CommentAdapter adapter;
    final ReadingClassOneCommentBean.CommentsBean item;

    static {
        ajc$preClinit();
    }

    CommentItemClickListener(com.talravia.school.ui.homepage.reading.record.CommentAdapter adapter, ReadingClassOneCommentBean.CommentsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    static final void onClickAroundBody0(CommentItemClickListener commentItemClickListener, View view, JoinPoint joinPoint) {
        // The count passed to the dialog is the one stored on the comment, independent of how many
        // entries childList holds.
        int childCommentCount = commentItemClickListener.item.getChildCommentCount();
        List<ReadingClassOneCommentBean.CommentsChildBean> child = commentItemClickListener.item.getChildComments();
        List<ReadingClassOneCommentBean.CommentsChildBean> childList = new ArrayList<>();
        childList.clear();
        ReadingClassOneCommentBean.CommentsChildBean commentsChildBean = new ReadingClassOneCommentBean.CommentsChildBean();
        commentsChildBean.setBody(commentItemClickListener.item.getBody());
        commentsChildBean.setFriendlyDate(commentItemClickListener.item.getFriendlyDate());
        commentsChildBean.setHeadurl(commentItemClickListener.item.getHeadurl());
        commentsChildBean.setId(commentItemClickListener.item.getId());
        commentsChildBean.setLikeCount(commentItemClickListener.item.getLikeCount());
        commentsChildBean.setUserId(commentItemClickListener.item.getUserId());
        commentsChildBean.setUserName(commentItemClickListener.item.getUserName());
        commentsChildBean.setCommentedObjectId(commentItemClickListener.item.getCommentedObjectId());
        // The parent entry's parentId is its own id, which ties it to the replies that follow.
        commentsChildBean.setParentId(commentItemClickListener.item.getId());
        commentsChildBean.setZan(commentItemClickListener.item.isZan());
        commentsChildBean.setParent(true);
        childList.add(commentsChildBean);

        // A null reply list gives a one-entry list holding only the parent.
        if (child != null) {
            for (int i = 0; i < child.size(); i++) {
                childList.add(child.get(i));
            }
        }
        commentItemClickListener.adapter.fragment.showMoreCommentDialog(childCommentCount, childList);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentFragment.java", CommentItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.reading.record.CommentFragment$3$1", "android.view.View", "v", "", "void"), 357);
    }

    @Override
    public void onClick(View v) {
        // 交由 SingleClickAspect 处理，防止重复点击
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            CommentItemClickListenerAjcClosure1 commentItemClickListenerAjcClosure1 = new CommentItemClickListenerAjcClosure1(new Object[]{this, v, makeJP});
            // The aspect decides whether the click proceeds; if it does, run on the closure calls
            // onClickAroundBody0 with the stored listener, view and join point.
            aspectOf.aroundJoinPoint(commentItemClickListenerAjcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, is rethrown unchanged through the
            // unchecked cast in rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
