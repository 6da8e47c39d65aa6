/*
 * Draws the node's content first. Then, only while condition returns true, it draws paint and
 * layout on top. When useLayer is set, that overlay is mirrored horizontally around the scope's
 * center.
 */
package app.ui;

public final class DrawLayerInvoker implements functions.ComposableBuilder {
    public final functions.ComposableAction condition;
    public final graphics.ShapeLayout layout;
    public final boolean useLayer;
    public final graphics.PaintSpec paint;

    public DrawLayerInvoker(functions.ComposableAction condition, boolean useLayer, graphics.PaintSpec paint, graphics.ShapeLayout layout) {
        this.condition = condition;
        this.useLayer = useLayer;
        this.paint = paint;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object value) {
        node.DrawScopeNode scopeNode = (node.DrawScopeNode) value;
        // Content is drawn before the overlay, so the overlay always lies above it.
        scopeNode.drawContent();
        drawscope.CanvasScope scope = scopeNode.scope;
        if (((Boolean) this.condition.invoke()).booleanValue()) {
            if (this.useLayer) {
                long center = scope.getCenter();
                draw.DrawTarget target = scope.target;
                // Size is captured before the flip (scale -1 on x, 1 on y) and handed to
                // TransformState.restore in the finally block, which runs even if drawWith throws.
                long size = target.getSize();
                target.getCanvas().save();
                try {
                    ((compat.ui.TaggedWrapper) target.transform).scale(-1.0f, 1.0f, center);
                    scope.drawWith(this.paint, this.layout);
                } finally {
                    transforms.TransformState.restore(target, size);
                }
            } else {
                scope.drawWith(this.paint, this.layout);
            }
        }
        return base.VoidResult.VALUE;
    }
}
