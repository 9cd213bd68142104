// Replacement for the B4J library class SliderWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.Slider;

public class SliderWrapper extends NodeWrapper<Slider> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new Slider());
	}

	public double getValue() {
		return getObject().getValue();
	}

	public void setValue(double d) {
		getObject().setValue(d);
	}

	public double getMinValue() {
		return getObject().getMin();
	}

	public void setMinValue(double d) {
		getObject().setMin(d);
	}

	public double getMaxValue() {
		return getObject().getMax();
	}

	public void setMaxValue(double d) {
		getObject().setMax(d);
	}
}
