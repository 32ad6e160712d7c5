/*
 * Runs one of three composable bodies chosen by kind: kind 0 calls TaskAwaits.Render with a
 * ()->Unit target, kind 1 renders CategoryChips inside k0.bridge, and any other kind hands a
 * composable lambda to x7.b_2.a.
 */
package app.ui

import app.compose.lambdas.ComposeComposer
import app.ui.diet.CategoryChips
import com.oblevia.govegan.data.model.Category
import kotlin.jvm.internal.k_2
import ui.handlers.TaskAwaits

class ComposeContentLambda(val flag:Boolean,val target:Any?,val changed:Int,val defaultFlags:Int,val kind:Int):(ComposeComposer,Int)->Unit{
override fun invoke(composer:ComposeComposer,flags:Int){
 // `changed or 1` sets bit 0 of the changed flags before they are passed on.
 when(kind){0->TaskAwaits.Render(flag,target as()->Unit,composer,changed or 1,defaultFlags)
 // When bit 0 of defaultFlags is set, flag is not passed and CategoryChips uses its own default
 // for it.
 1->k0.bridge(composer){if(defaultFlags and 1!=0)CategoryChips(categories=target as List<Category>) else CategoryChips(flag,target as List<Category>)}
 else->x7.b_2.a(flag,target as(ComposeComposer,Int)->Unit,composer,k_2.c1(changed or 1),defaultFlags)}
}}
