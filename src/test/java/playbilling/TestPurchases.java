package playbilling;

/** Test-only access to the billing stand-in: marks products as bought, then forgets them. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void own(String productId) {
        PlayBilling.owned.add(productId);
    }

    public static void reset() {
        PlayBilling.owned.clear();
    }
}
