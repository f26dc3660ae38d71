/*
 * Serves three controls of the AI image history screen, chosen by type: 0 closes the screen, 1
 * toggles edit mode, and any other value deletes the selected images. Deletion updates the
 * in-memory list and adapter first, then launches background work with the removed beans.
 */
package com.dradanor.orunningplus.function.ai;

import android.view.View;



import java.util.ArrayList;

public final class AIImageHistoryClickListener implements android.view.View.OnClickListener {
    
    public final int type;
    
    public final AIImageHistoryActivity activity;
    
    public AIImageHistoryClickListener(AIImageHistoryActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }
    
    @java.lang.Override()
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0:
                activity.finish();
                return;
            case 1:
                {
                    // 切换编辑模式
                    boolean editMode = activity.isEditMode ^= true;
                    AIHistoryImageAdapter adapter = activity.adapter;
                    // editMode holds the value just flipped by ^= on the activity field, so the
                    // activity and the adapter always agree.
                    adapter.isEditMode = editMode;
                    adapter.notifyDataSetChanged();
                    View bottomLayout = activity.getMBind().bottomLayout;
                    int visibility;
                    if (activity.isEditMode) {
                        activity.getMBind().tvEdit.setText("Cancel");
                        visibility = View.VISIBLE;
                    } else {
                        activity.getMBind().tvEdit.setText("Edit");
                        visibility = View.GONE;
                    }
                    bottomLayout.setVisibility(visibility);
                    return;
                }
            default:
                {
                    // 删除选中的图片
                    ArrayList<AIImageBean> list = new ArrayList<>();
                    ArrayList imageList = activity.imageList;
                    for (AIImageBean bean : (ArrayList<AIImageBean>) imageList) {
                        if (bean.selected) {
                            list.add(bean);
                        }
                    }
                    // removeAll matches through equals, which includes the selected flag, so only
                    // entries still marked selected are removed.
                    imageList.removeAll(kotlin.collections.CollectionsKt.toHashSet(list));
                    activity.adapter.notifyDataSetChanged();
                    // Edit mode stays on after deletion, and the list handed to DeleteImagesWork
                    // holds exactly the beans just removed.
                    launcher.CoroutineLauncher.launch(activity, null, new DeleteImagesWork(list, null), 3);
                    return;
                }
        }
    }
}
