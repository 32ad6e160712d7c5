// Stand-in for the library type that app/layout/ConfigLambda.kt's default branch only casts to (R8 name
// w7.w_2); which library class it was is not known.
package w7

class w_2
