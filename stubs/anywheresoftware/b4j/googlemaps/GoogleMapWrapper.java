// Replacement for the jGoogleMaps library class GoogleMapWrapper, written from how this program calls it. Plain stand-in: the
// Google Maps service is not reached; the map is a pane drawing the markers and polylines it is given on a plain
// latitude/longitude projection, with no tiles. It raises Ready once shown and CameraChange when the camera moves.
package anywheresoftware.b4j.googlemaps;

import java.util.ArrayList;

import com.lynden.gmapsfx.javascript.object.LatLong;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.PaneWrapper;
import javafx.application.Platform;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public class GoogleMapWrapper extends AbsObjectWrapper<Pane> {
	public static final int MAP_TYPE_ROADMAP = 1, MAP_TYPE_SATELLITE = 2;
	private BA ba;
	private String eventName;
	private boolean ready;
	private int mapType = MAP_TYPE_ROADMAP;
	private double lat, lon, zoom = 2, dragX, dragY;
	private final Canvas canvas = new Canvas();
	private final ArrayList<MapItem> items = new ArrayList<>();

	/** A marker (one point) or a polyline (several points) drawn on the map. */
	public static class MapItem {
		final GoogleMapWrapper map;
		final ArrayList<LatLong> points = new ArrayList<>();
		final boolean line;
		String title;
		Image icon;
		Paint color;
		double width;
		boolean visible = true;

		MapItem(GoogleMapWrapper map, boolean line) {
			this.map = map;
			this.line = line;
		}
	}

	/**
	 * apiKey and every option except ScrollWheel are ignored in this stub, while the library
	 * applies them to the Google Maps page it loads.
	 */
	public void Initialize2(BA ba, String eventName, MapOptionsWrapper options, String apiKey) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase();
		Pane p = new Pane(canvas);
		canvas.widthProperty().bind(p.widthProperty());
		canvas.heightProperty().bind(p.heightProperty());
		canvas.widthProperty().addListener(o -> draw());
		canvas.heightProperty().addListener(o -> draw());
		if (options.ScrollWheel)
			p.setOnScroll(e -> {
				zoom = Math.max(0, Math.min(21, zoom + Math.signum(e.getDeltaY())));
				cameraChanged();
			});
		p.setOnMousePressed(e -> {
			dragX = e.getX();
			dragY = e.getY();
		});
		p.setOnMouseDragged(e -> {
			double s = scale();
			lon -= (e.getX() - dragX) / (s * Math.cos(Math.toRadians(lat)));
			lat += (e.getY() - dragY) / s;
			dragX = e.getX();
			dragY = e.getY();
			cameraChanged();
		});
		setObject(p);
		// Ready comes on the next FX pulse whether or not the pane is shown, not after a Google
		// Maps page has loaded as in the library.
		Platform.runLater(() -> {
			ready = true;
			draw();
			this.ba.raiseEvent(this, this.eventName + "_ready");
		});
	}

	public boolean IsReady() {
		return ready;
	}

	public PaneWrapper.ConcretePaneWrapper getAsPane() {
		return (PaneWrapper.ConcretePaneWrapper) AbsObjectWrapper.ConvertToWrapper(new PaneWrapper.ConcretePaneWrapper(), getObject());
	}

	public void setMapType(int type) {
		mapType = type;
		draw();
	}

	public void MoveCamera(CameraPositionWrapper c) {
		lat = c.getObject()[0];
		lon = c.getObject()[1];
		zoom = c.getObject()[2];
		cameraChanged();
	}

	private void cameraChanged() {
		draw();
		CameraPositionWrapper c = new CameraPositionWrapper();
		c.Initialize(lat, lon, zoom);
		ba.raiseEventFromUI(this, eventName + "_camerachange", c);
	}

	public MarkerWrapper AddMarker(double lat, double lon, String title) {
		return AddMarker2(lat, lon, title, null);
	}

	public MarkerWrapper AddMarker2(double lat, double lon, String title, String iconUri) {
		MapItem m = new MapItem(this, false);
		m.points.add(new LatLong(lat, lon));
		m.title = title;
		// Icons are scaled to 32 by 32 pixels here, while Google Maps draws a marker icon at the
		// image's own size.
		m.icon = iconUri == null ? null : new Image(iconUri, 32, 32, true, true);
		items.add(m);
		draw();
		return (MarkerWrapper) AbsObjectWrapper.ConvertToWrapper(new MarkerWrapper(), m);
	}

	public void RemoveMarker(MarkerWrapper m) {
		items.remove(m.getObject());
		draw();
	}

	/** points: a List of LatLong. */
	public PolylineWrapper AddPolyline(anywheresoftware.b4a.objects.collections.List points, float width, Paint color) {
		MapItem l = new MapItem(this, true);
		for (int i = 0; i < points.getSize(); i++)
			l.points.add((LatLong) points.Get(i));
		l.width = width;
		l.color = color;
		items.add(l);
		draw();
		return (PolylineWrapper) AbsObjectWrapper.ConvertToWrapper(new PolylineWrapper(), l);
	}

	public void RemovePolyline(PolylineWrapper l) {
		items.remove(l.getObject());
		draw();
	}

	/** Pixels per degree of latitude at the current zoom (256 pixels for the whole world at zoom 0). */
	private double scale() {
		// This is a flat projection that narrows longitude by the cosine of the centre latitude,
		// not Google Maps' Web Mercator, so points away from the centre land in other places than
		// on a real map.
		return 256 * Math.pow(2, zoom) / 360;
	}

	private double x(LatLong p) {
		return canvas.getWidth() / 2 + (p.getLongitude() - lon) * scale() * Math.cos(Math.toRadians(lat));
	}

	private double y(LatLong p) {
		return canvas.getHeight() / 2 - (p.getLatitude() - lat) * scale();
	}

	void draw() {
		GraphicsContext g = canvas.getGraphicsContext2D();
		g.setFill(mapType == MAP_TYPE_SATELLITE ? Color.rgb(46, 58, 46) : Color.rgb(229, 227, 223));
		g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
		for (MapItem it : items) {
			if (!it.visible || it.points.isEmpty())
				continue;
			if (it.line) {
				g.setStroke(it.color);
				g.setLineWidth(it.width);
				g.beginPath();
				for (int i = 0; i < it.points.size(); i++) {
					LatLong p = it.points.get(i);
					if (i == 0)
						g.moveTo(x(p), y(p));
					else
						g.lineTo(x(p), y(p));
				}
				g.stroke();
			} else {
				double px = x(it.points.get(0)), py = y(it.points.get(0));
				if (it.icon != null)
					g.drawImage(it.icon, px - it.icon.getWidth() / 2, py - it.icon.getHeight());
				else {
					g.setFill(Color.RED);
					g.fillOval(px - 6, py - 6, 12, 12);
				}
				g.setFill(Color.WHITE);
				// The title is painted beside the marker, while Google Maps shows a marker title
				// only as a hover tooltip.
				g.fillText(it.title, px + 10, py - 4);
			}
		}
	}

	public static class MapOptionsWrapper {
		public boolean StreetViewControl, ZoomControl, MapTypeControl, ScrollWheel, PanControl;
	}

	public static class LatLngWrapper extends AbsObjectWrapper<LatLong> {
		public void Initialize(double latitude, double longitude) {
			setObject(new LatLong(latitude, longitude));
		}

		public double getLatitude() {
			return getObject().getLatitude();
		}

		public double getLongitude() {
			return getObject().getLongitude();
		}
	}

	/** Latitude, longitude and zoom. */
	public static class CameraPositionWrapper extends AbsObjectWrapper<double[]> {
		public void Initialize(double latitude, double longitude, double zoom) {
			setObject(new double[] { latitude, longitude, zoom });
		}

		public double getZoom() {
			return getObject()[2];
		}
	}

	public static class MarkerWrapper extends AbsObjectWrapper<MapItem> {
		public LatLngWrapper getPosition() {
			return (LatLngWrapper) AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), getObject().points.get(0));
		}

		public void setPosition(LatLngWrapper p) {
			getObject().points.set(0, p.getObject());
			getObject().map.draw();
		}

		public void setVisible(boolean v) {
			getObject().visible = v;
			getObject().map.draw();
		}
	}

	public static class PolylineWrapper extends AbsObjectWrapper<MapItem> {
		public void setVisible(boolean v) {
			getObject().visible = v;
			getObject().map.draw();
		}
	}
}
