/*
 * Passes value to a target by kind: kind 0 calls M0 on a k_2, and any other kind calls t on the
 * SideSheetBehavior's view from p, only when that view is non-null.
 */
package ui.sidesheet

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import kotlin.jvm.internal.k_2

class SideSheetRunnable(val value:Int,val kind:Int,val target:Any?):Runnable{
 override fun run(){
  when(kind){
   0->(target as k_2).M0(value)
   else->{val behavior=target as SideSheetBehavior<*>;(behavior.p.get() as View?)?.let{view->behavior.t(view,value,false)}}
  }
 }}
