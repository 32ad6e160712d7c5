/*
 * Recipe categories covering meals, dish types, ingredients and dietary tags. LACTOSE, GLUTEN,
 * EGGS, SOY, NUT, PEANUT and CEREAL are the constants that the questionnaire condition check looks
 * for when it excludes recipes.
 */
package com.oblevia.govegan.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum Category {
    NEW,
    BREAKFAST,
    LUNCH,
    SNACK,
    DINNER,
    DESSERT,
    BREAD,
    CAKE,
    PANCAKE,
    DRINK,
    CEREAL,
    PIE,
    MASH,
    MILK,
    STEW,
    RISOTTO,
    INTEGRAL,
    SALAD,
    NO_LACTOSE,
    NO_GLUTEN,
    FIT,
    STROGANOFF,
    SAUCE,
    SALTED,
    FILLING,
    EGGPLANT,
    JACKFRUIT,
    BROCCOLI,
    PORO_GARLIC,
    CHICKPEA,
    JUICE,
    PREMIUM,
    BEAN,
    PUMPKIN,
    CREAM,
    BANANA,
    PIZZA,
    SPAGHETTI,
    RICE,
    COCONUT,
    CABBAGE,
    SOY,
    HAMBURGER,
    VEGAN_MEAT,
    PEA,
    LASAGNA,
    SOUP,
    ZUCCHINI,
    SWEET_POTATO,
    POTATO,
    CHIPS,
    NUT,
    PEANUT,
    GLUTEN,
    LACTOSE,
    EGGS,
    FRUIT,
    MANGO,
    STRAWBERRY,
    BLUEBERRY,
    KIWI,
    GRAPE;

    /**
     * Built once from values(), so every caller shares one immutable list instead of cloning the
     * array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
