/*
 * Opens one of four fixed site addresses through navigator.a, chosen by kind: 0 the buy page, 1
 * the site root, 2 the privacy page, and any other value the terms page. Invoke always returns
 * Unit.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x3.r0_2;

public final class LinkOpener implements Function0 {
    public final int kind;
    public final r0_2 navigator;
    public LinkOpener(r0_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                navigator.a("https://quillbox.example/buy");
                break;
            case 1:
                navigator.a("https://quillbox.example");
                break;
            case 2:
                navigator.a("https://quillbox.example/privacy");
                break;
            default:
                navigator.a("https://quillbox.example/terms");
                break;
        }
        return Unit.INSTANCE;
    }
}
