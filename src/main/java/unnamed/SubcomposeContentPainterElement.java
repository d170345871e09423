/*
 * Describes a painter modifier through five fields: create() builds a PainterNode from them.
 * update() copies them onto an existing node, clears any color filter, relayouts only when the
 * painter's intrinsic size changes, and always invalidates drawing. equals, hashCode and toString
 * cover the same five fields.
 */
package unnamed;

/**
 * 子组合内容绘制 Modifier 元素，管理绘制器、对齐、缩放等参数
 */
public final class SubcomposeContentPainterElement extends ModifierNodeElement {
    public final ImagePainter painter;
    public final StateConfig alignment;
    public final ScaleMode contentScale;
    public final float alpha;
    public final boolean clipToBounds;
    public SubcomposeContentPainterElement(ImagePainter painter, StateConfig alignment, ScaleMode contentScale, float alpha, boolean clipToBounds) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public ModifierNodeBase create() {
        // The painter is set after construction; the two null arguments correspond to nothing held
        // by this element.
        PainterNode node = new PainterNode(this.alignment, this.contentScale, this.alpha, this.clipToBounds, null, null);
        node.painter = painter;
        return node;
    }

    @Override
    public void update(ModifierNodeBase modifierNode) {
        PainterNode node = (PainterNode) modifierNode;
        // The sizes are compared before node.painter is overwritten, because afterwards both sides
        // would be the same painter.
        boolean intoSizePainter = !Sizes.equal(node.painter.getIntrinsicSize(), this.painter.getIntrinsicSize());
        node.painter = this.painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.clipToBounds = this.clipToBounds;
        // This element never carries a color filter, so any filter on the node is cleared and the
        // node is invalidated.
        if (!EqualityChecks.areEqual(node.colorFilter, null)) {
            node.colorFilter = null;
            NodeInvalidation.invalidate(node);
        }
        // Relayout happens only when the intrinsic size changes; swapping in a painter of the same
        // size only redraws.
        if (intoSizePainter) {
            GlanceRunner.invalidateMeasurement(node);
        }
        DrawInvalidation.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SubcomposeContentPainterElement) {
            SubcomposeContentPainterElement other = (SubcomposeContentPainterElement) obj;
            return EqualityChecks.areEqual(this.painter, other.painter)
                && EqualityChecks.areEqual(this.alignment, other.alignment)
                && EqualityChecks.areEqual(this.contentScale, other.contentScale)
                && Float.compare(this.alpha, other.alpha) == 0
                && this.clipToBounds == other.clipToBounds;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds painter, alignment and contentScale with multiplier 31, then mixes in alpha and
        // clipToBounds, the same fields that equals compares.
        return HashCodes.mixBoolean(StringUtil.hashFloat(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + (this.painter.hashCode() * 31)) * 31)) * 31, 961), 31, this.clipToBounds);
    }

    @Override
    public String toString() {
        return "SubcomposeContentPainterElement(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=null, clipToBounds=" + this.clipToBounds + ", contentDescription=null)";
    }
}
