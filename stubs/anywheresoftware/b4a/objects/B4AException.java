// Replacement for the B4J core runtime class B4AException (LastException), written from how this program calls it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}
