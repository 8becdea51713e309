// Stand-in for the Google Mobile Ads banner listener (AdListener) under its lost name.
package E1;

public abstract class b_2 {
    public void A() {
    }

    public void a() {
    }

    // Failed to load.
    public void b(j adError) {
    }

    public void c() {
    }

    // Loaded.
    public void e() {
    }

    public void j() {
    }
}
