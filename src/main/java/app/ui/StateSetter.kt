/*
 * Kind 0 stores value on a ScreenViewModel and then runs c if it is set; any other kind calls
 * target with !value.
 */
package app.ui

class StateSetter(val target:Any?,val value:Boolean,val kind:Int):()->Unit{
override fun invoke(){
 when(kind){
  0->{(target as ScreenViewModel).a=value;target.c?.invoke()}
  else->(target as (Boolean)->Unit).invoke(!value)
 }
}}
