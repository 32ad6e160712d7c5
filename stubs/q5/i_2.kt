// Stand-in for the library type that app/layout/ConfigLambda.kt kind 22 only casts to (R8 name q5.i_2);
// which library class it was is not known.
package q5

class i_2
