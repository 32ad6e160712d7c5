package app.handler;

import bc.e0_2;
import bc.n1_2;

/**
 * Declares no members; subclasses get both supertypes from one base class.
 */
public abstract class AbstractTask extends n1_2 implements e0_2 {

}
