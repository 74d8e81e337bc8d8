/*
 * Click listener that stores the creator, tab info, position, title, map and adapter given at
 * construction, and on each click passes all of them plus the clicked view to the creator's
 * _lambda$initTabView$0$MainPageTuiJianCreator method.
 */
package com.quavizo.app.core.view.main.new0809.creator;

import android.view.View;

import java.util.Map;

public final class _$$Lambda$MainPageTuiJianCreator$DIEQv8NNZLUE75nhVMKKwJcVliY implements View.OnClickListener {
   public final MainPageTuiJianCreator creator;
   public final Map map;
   public final String title;
   public final MainPageTuiJianCreator.GameAdapter adapter;
   public final MainPageTuiJianCreator.TabInfoListVo tabInfo;
   public final Integer position;

   /**
    * All fields are final, so every click forwards the same values; showing different tab data
    * needs a new listener instance.
    */
   public _$$Lambda$MainPageTuiJianCreator$DIEQv8NNZLUE75nhVMKKwJcVliY(MainPageTuiJianCreator creator, MainPageTuiJianCreator.TabInfoListVo tabInfo, Integer position, String title, Map map, MainPageTuiJianCreator.GameAdapter adapter) {
      this.creator = creator;
      this.tabInfo = tabInfo;
      this.position = position;
      this.title = title;
      this.map = map;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      this.creator._lambda$initTabView$0$MainPageTuiJianCreator(this.tabInfo, this.position, this.title, this.map, this.adapter, view);
   }
}
