// Part of the AMap SDK stand-ins (stubs/amap), not of the SDK: the places its geocode, POI and
// reverse-geocode searches answer from, and the great-circle distance its route searches use. The
// table is empty until given places: by add (a test), or from the tab-separated file named by the
// system property amap.places (a path from the working folder; name, address, province, city, district, street, latitude, longitude).
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class AMapPlaces {
  public static final class Place {
    public final String name, address, province, city, district, street;
    public final double lat, lng;

    public Place(String name, String address, String province, String city, String district, String street, double lat, double lng) {
      this.name = name;
      this.address = address;
      this.province = province;
      this.city = city;
      this.district = district;
      this.street = street;
      this.lat = lat;
      this.lng = lng;
    }
  }

  private static final List<Place> PLACES = new ArrayList<>();

  static {
    String file = System.getProperty("amap.places");
    if (file != null) {
      try {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("user.dir")).resolve(file), StandardCharsets.UTF_8)) {
          String[] f = line.split("\t");
          if (f.length == 8 && !line.startsWith("#")) {
            add(new Place(f[0], f[1], f[2], f[3], f[4], f[5], Double.parseDouble(f[6]), Double.parseDouble(f[7])));
          }
        }
      } catch (Exception e) {
        throw new IllegalStateException("amap.places: " + file, e);
      }
    }
  }

  private AMapPlaces() {
  }

  public static synchronized void add(Place place) {
    PLACES.add(place);
  }

  /** Places whose name or address contains the text, or whose name the text contains; in the city when one is named. */
  public static synchronized List<Place> search(String text, String city) {
    List<Place> found = new ArrayList<>();
    if (text == null || text.trim().isEmpty()) {
      return found;
    }
    for (Place p : PLACES) {
      boolean inCity = city == null || city.isEmpty() || p.city.contains(city) || city.contains(p.city);
      if (inCity && (p.name.contains(text) || p.address.contains(text) || text.contains(p.name))) {
        found.add(p);
      }
    }
    return found;
  }

  /** The place nearest the point within the radius in metres, or null. */
  public static synchronized Place nearest(double lat, double lng, double radius) {
    Place best = null;
    for (Place p : PLACES) {
      double d = distance(lat, lng, p.lat, p.lng);
      if (d <= radius && (best == null || d < distance(lat, lng, best.lat, best.lng))) {
        best = p;
      }
    }
    return best;
  }

  /** Great-circle distance in metres (haversine, mean Earth radius 6371 km). */
  public static double distance(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(h));
  }
}
