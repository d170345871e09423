/*
 * Runnable whose behaviour is chosen by kind: kind 0 hides the popup list's selection and lays the
 * list out again, while any other kind may show the popup again after changing its input method
 * mode.
 */
package unnamed;

import android.view.View;

/**
 * 下拉框任务：隐藏列表选中状态并请求重新布局，或在条件满足时调整输入法模式并重新显示弹窗
 */
public final class PopupShowTask implements Runnable {

    public final byte kind;

    public final PopupOwner popup;

    public PopupShowTask(PopupOwner popup, byte kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void run() {
        PopupOwner popup = this.popup;
        byte kind = this.kind;
        switch (kind) {
            case 0 -> {
                PopupListView list = popup.listView;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
            }
            default -> {
                View view = popup.listView;
                // Reshows only when the list is attached, has more items than child views, and has
                // at most maxExpandedItems children; for example 20 items with 5 children and a
                // limit of 5 reshows, while 6 children does not.
                if (view != null
                    && view.isAttachedToWindow()
                    && popup.listView.getCount() > popup.listView.getChildCount()
                    && popup.listView.getChildCount() <= popup.maxExpandedItems) {
                    // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show() so the reshown
                    // popup uses it.
                    popup.popupWindow.setInputMethodMode(2);
                    popup.show();
                }
            }
        }
    }

}
