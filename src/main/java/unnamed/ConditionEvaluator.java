package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public abstract class ConditionEvaluator {

    public static final List COMPARISON_OPERATORS = Checks.listOf("==", "!=", "<=", ">=", "<", ">");
    public static final RegexPattern WHITESPACE = new RegexPattern("\\s+");
    public static final RegexPattern NUMBER = new RegexPattern("[+-]?(\\d+\\.?\\d*|\\.\\d+)");
    public static final RegexPattern PLACEHOLDER = new RegexPattern("\\u0000(\\d+)\\u0000");
    public static final Set MULTIPLICATIVE_OPERATORS = SetUtils.setOf("*", "/");
    public static final Set ADDITIVE_OPERATORS = SetUtils.setOf("+", "-");
    public static final RegexPattern TEMPLATE = new RegexPattern("\\{\\{([^{}]+)\\}\\}");

    // Splits the expression on whitespace into alternating operands and operators;
    // * and / are applied before + and -.
    public static String evaluateExpression(String expression, Map map) {
        List valueMap = new ArrayList();
        PlaceholderLambda replacer = new PlaceholderLambda(valueMap, (byte) 3);
        expression = StringUtils.trim(TEMPLATE.replace(expression, replacer)).toString();
        RegexPattern regex = WHITESPACE;
        Matcher matcher = regex.pattern.matcher(expression);
        List list;
        if (!matcher.find()) {
            list = Checks.listOfOne(expression.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(expression.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(expression.subSequence(start, expression.length()).toString());
            list = pieces;
        }

        if (list.size() < 3) {
            return null;
        } else if (list.size() % 2 == 0) {
            return null;
        } else {
            List values = new ArrayList();
            List operators = new ArrayList();
            int i = 0;
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int index = i++;
                if (index < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                }

                String part = (String) obj;
                if (index % 2 == 0) {
                    RegexMatch matchResult = PLACEHOLDER.find(part);
                    if (matchResult != null) {
                        String id = (String) ((GroupValueList) matchResult.groupValues()).get(1);
                        String path = (String) map.get(valueMap.get(Integer.parseInt(id)));
                        if (path == null) {
                            return null;
                        }

                        String v = StringUtils.trim(path).toString();
                        if (v == null) {
                            return null;
                        }

                        part = v;
                    }

                    BigDecimal decimal;
                    if (part.length() <= 40 && NUMBER.matches(part)) {
                        try {
                            if (NumberParsing.isNumber(part)) {
                                decimal = new BigDecimal(part);
                            } else {
                                decimal = null;
                            }
                        } catch (NumberFormatException e) {
                            decimal = null;
                        }
                    } else {
                        decimal = null;
                    }

                    if (decimal == null) {
                        return null;
                    }

                    values.add(decimal);
                } else {
                    if (!MULTIPLICATIVE_OPERATORS.contains(part) && !ADDITIVE_OPERATORS.contains(part)) {
                        return null;
                    }

                    operators.add(part);
                }
            }

            for (Set operatorSet : (List<Set>) Checks.listOf(MULTIPLICATIVE_OPERATORS, ADDITIVE_OPERATORS)) {
                int idx = 0;
                while (idx < operators.size()) {
                    if (!operatorSet.contains(operators.get(idx))) {
                        idx++;
                        continue;
                    }

                    BigDecimal a = (BigDecimal) values.get(idx);
                    String op = (String) operators.get(idx);
                    BigDecimal b = (BigDecimal) values.get(idx + 1);
                    BigDecimal combined;
                    switch (op) {
                        case "*":
                            combined = a.multiply(b);
                            break;
                        case "+":
                            combined = a.add(b);
                            break;
                        case "-":
                            combined = a.subtract(b);
                            break;
                        default:
                            combined = a.divide(b, MathContext.DECIMAL64);
                            break;
                    }

                    values.set(idx, combined);
                    values.remove(idx + 1);
                    operators.remove(idx);
                }
            }

            return ((BigDecimal) CollectionUtils.single(values)).stripTrailingZeros().toPlainString();
        }
    }

    public static boolean compareOperands(String condition, OperatorMatch comparison, Map map, boolean alreadyResolved) {
        int operatorIndex = comparison.index;
        String leftStr = condition.substring(0, operatorIndex);
        String operator = comparison.operator;
        String rightStr = condition.substring(operator.length() + operatorIndex);
        String left;
        String right;
        if (alreadyResolved) {
            left = StringUtils.normalize(StringUtils.trim(leftStr).toString());
            right = StringUtils.normalize(StringUtils.trim(rightStr).toString());
        } else {
            BooleanHolder resolved = new BooleanHolder();
            resolved.value = true;
            ResolverLambda resolver = new ResolverLambda(map, resolved, (byte) 24);
            leftStr = TEMPLATE.replace(leftStr, resolver);
            boolean leftOk = resolved.value;
            resolved = new BooleanHolder();
            resolved.value = true;
            String rightRaw = TEMPLATE.replace(rightStr, new ResolverLambda(map, resolved, (byte) 24));
            boolean rightOk = resolved.value;
            if (!leftOk || !rightOk) {
                return false;
            }

            left = StringUtils.normalize(StringUtils.trim(leftStr).toString());
            right = StringUtils.normalize(StringUtils.trim(rightRaw).toString());
        }

        Double leftNumber = NumberParsing.toDoubleOrNull(left);
        Double rightNumber = NumberParsing.toDoubleOrNull(right);
        if (leftNumber != null && rightNumber != null) {
            switch (operator.hashCode()) {
                case 60:
                    if (operator.equals("<")) {
                        return leftNumber < rightNumber;
                    }
                    break;
                case 1084:
                    if (operator.equals("!=")) {
                        return leftNumber.doubleValue() != rightNumber.doubleValue();
                    }
                    break;
                case 1921:
                    if (operator.equals("<=")) {
                        return leftNumber <= rightNumber;
                    }
                    break;
                case 1952:
                    if (operator.equals("==")) {
                        return leftNumber.doubleValue() == rightNumber.doubleValue();
                    }
                    break;
                case 1983:
                    if (operator.equals(">=")) {
                        return leftNumber >= rightNumber;
                    }
            }

            return leftNumber > rightNumber;
        } else {
            int cmp = left.compareToIgnoreCase(right);
            switch (operator.hashCode()) {
                case 60:
                    if (operator.equals("<")) {
                        return cmp < 0;
                    }
                    break;
                case 1084:
                    if (operator.equals("!=")) {
                        return cmp != 0;
                    }
                    break;
                case 1921:
                    if (operator.equals("<=")) {
                        return cmp <= 0;
                    }
                    break;
                case 1952:
                    if (operator.equals("==")) {
                        return cmp == 0;
                    }
                    break;
                case 1983:
                    if (operator.equals(">=")) {
                        return cmp >= 0;
                    }
            }

            return cmp > 0;
        }
    }

    public static boolean evaluateCondition(String conditionString, Map values) {
        String condition = StringUtils.trim(conditionString).toString();
        OperatorMatch topCond = findComparison(condition);
        if (topCond == null) {
            MapLookupLambda lookup = new MapLookupLambda(values, (byte) 1);

            String resolved = TEMPLATE.replace(condition, lookup);
            OperatorMatch cond = findComparison(resolved);
            if (cond != null) {
                return compareOperands(resolved, cond, values, true);
            } else {
                return StringsExt.textEquals(resolved, "true", true);
            }
        } else {
            return compareOperands(condition, topCond, values, false);
        }
    }

    // Collects operators found after position 0 and returns the smallest one
    // according to the two selectors, or null when there is none.
    public static OperatorMatch findComparison(String condition) {
        List detectedOperators = new ArrayList();
        Iterator operatorIterator = COMPARISON_OPERATORS.iterator();

        while (operatorIterator.hasNext()) {
            String op = (String) operatorIterator.next();
            int position = StringUtils.indexOf(condition, op, 0, false, 6);
            Integer index = position;
            if (position <= 0) {
                index = null;
            }

            OperatorMatch pair = index != null ? new OperatorMatch(op, (int) index) : null;
            if (pair != null) {
                detectedOperators.add(pair);
            }
        }

        // The earliest operator wins; at the same place the longer one, so "<=" beats "<".
        Function1[] comparator = new Function1[]{
                (Function1<OperatorMatch, Integer>) match -> match.index,
                (Function1<OperatorMatch, Integer>) match -> -match.operator.length()};
        Iterator candidates = detectedOperators.iterator();
        Object result = null;
        if (candidates.hasNext()) {
            result = candidates.next();
            while (candidates.hasNext()) {
                Object current = candidates.next();
                int cmp = 0;
                for (Function1 selector : comparator) {
                    cmp = Comparisons.compareValues((Comparable) selector.invoke(result), (Comparable) selector.invoke(current));
                    if (cmp != 0) {
                        break;
                    }
                }

                if (cmp > 0) {
                    result = current;
                }
            }
        }

        return (OperatorMatch) result;
    }

}
