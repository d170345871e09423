/*
 * Value object for a warning raised during an import. It holds a code with its argument list, the
 * flow's id and name, and the kind and id of the item involved. Equality and hashing cover all six
 * fields.
 */
package unnamed;

import java.util.List;

public final class ImportWarning {
   public final String code;
   public final List args;
   public final String flowId;
   public final String flowName;
   public final ImportItemKind itemKind;
   public final String itemId;

   public ImportWarning(String code, List args, String flowId, String flowName, ImportItemKind itemKind, String itemId) {
      // code and flowName are null-checked here; flowId, itemKind and itemId may be null. args is
      // not checked, but equals and hashCode call methods on it, so it must be non-null.
      code.getClass();
      flowName.getClass();
      this.code = code;
      this.args = args;
      this.flowId = flowId;
      this.flowName = flowName;
      this.itemKind = itemKind;
      this.itemId = itemId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImportWarning) {
            ImportWarning warning = (ImportWarning)other;
            if (!EqualityUtil.areEqual(this.code, warning.code) || !this.args.equals(warning.args) || !EqualityUtil.areEqual(this.flowId, warning.flowId) || !EqualityUtil.areEqual(this.flowName, warning.flowName) || this.itemKind != warning.itemKind || !EqualityUtil.areEqual(this.itemId, warning.itemId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash starts from code's hash times 31 and mixes in args before the nullable fields are
      // added.
      int hash = HashUtil.mixObject(this.code.hashCode() * 31, 31, this.args);
      String text = this.flowId;
      int zero = 0;
      int fieldHash;
      // A null flowId adds 0, so the field keeps its place in the chain.
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      fieldHash = HashUtil.combine(this.flowName, (hash + fieldHash) * 31, 31);
      ImportItemKind kind = this.itemKind;
      // A null itemKind adds nothing, but the multiply by 31 still runs so the itemId term stays
      // in the same position.
      if (kind == null) {
         fieldHash *= 31;
      } else {
         fieldHash = (fieldHash + kind.hashCode()) * 31;
      }

      text = this.itemId;
      // hash is reset to 0, so a null itemId adds nothing to the result.
      hash = zero;
      if (text != null) {
         hash = text.hashCode();
      }

      fieldHash += hash;
      return fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ImportWarning(code=");
      builder.append(this.code);
      builder.append(", args=");
      builder.append(this.args);
      builder.append(", flowId=");
      // appendValues writes flowId, the flowName label, flowName and the itemKind label in that
      // order.
      StringUtil.appendValues(builder, this.flowId, ", flowName=", this.flowName, ", itemKind=");
      builder.append(this.itemKind);
      builder.append(", itemId=");
      builder.append(this.itemId);
      builder.append(")");
      return builder.toString();
   }
}
