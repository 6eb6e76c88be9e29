/*
 * Builds a fixed catalogue of size-guide tables and exposes it through one static field, filled
 * once by the static initializer when the class is first initialized. Data is assembled bottom-up:
 * unit lists, a header row and measurement rows form a List<List<?>> table; the table, a title and
 * its units become a Category; Categories are grouped under a named SizeCategory; and the five
 * SizeCategory values are collected in display order. In every table, element 0 is the row of
 * ColumnHeader objects, and each later row is a SizeLabel followed by one Measurements per
 * remaining header. Every measurement is a literal string handed to a StringFormatter helper, so
 * nothing is computed or converted between units here.
 */
package com.raltevo.android.vhbuildertools.sizeguide;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.raltevo.android.vhbuildertools.text.StringFormatter;

/**
 * Declared abstract with only static members, so it cannot be created with new and acts purely as
 * a holder for the catalogue. The static initializer is the only code in the class. If any
 * constructor or helper it calls throws, the JVM reports an ExceptionInInitializerError on first
 * use, and later uses of the class fail with NoClassDefFoundError. An error in one table can
 * therefore make the whole catalogue unavailable.
 */
public abstract class SizeGuides {

    /**
     * Holds five groups in this order: Menswear, Footwear, Womenswear, Lingerie, Jewellery.
     * Callers that pick a group by position depend on that order. Because the field is static
     * final, Java requires the initializer to assign it exactly once, and the assignment comes
     * last, after every nested list and object has been built. The list comes from Kotlin listOf,
     * and this class never changes it after assignment.
     */
    public static final List<SizeCategory> categories;

    static {
        // --- Define Units and Headers for Menswear ---
        List<TextValue> menswearUnits = CollectionsKt.listOf(TextValue.of("cm"), TextValue.of("inch"));
        // Header row for both columns of the casual-shirt table. The first title labels the
        // SizeLabel column and the second labels the single Measurements column in each row. This
        // object is placed at index 0 of the table below, so a consumer walking the table must
        // read element 0 as headers and elements 1 onwards as data rows.
        List<ColumnHeader> menswearHeaders = CollectionsKt.listOf(
                new ColumnHeader("Size"),
                new ColumnHeader("Chest")
        );

        // Nine data rows, S through 5XL, after the header, ten elements in all. Each Measurements
        // receives a map built by MapsKt.mapOf from two pairs: one from dualUnitEntry with a cm
        // TextValue and the string "inch", and one from singleUnitEntry with an inch TextValue.
        // Kotlin's mapOf keeps insertion order, and a later pair with an equal key replaces an
        // earlier one. Because of that, the two helper results must produce distinct keys, or the
        // row would keep only one of its values. The cm and inch figures are typed separately, for
        // example 91 - 97 beside 36 - 38, so editing one does not update the other.
        List<List<?>> casualShirtsTable = CollectionsKt.listOf(
                menswearHeaders,
                CollectionsKt.listOf(
                        new SizeLabel("S"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("91 - 97", "91 - 97", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("36 - 38", "36 - 38", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("M"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("99 - 104", "99 - 104", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("39 - 41", "39 - 41", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("L"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("107 - 112", "107 - 112", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("42 - 44", "42 - 44", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("XL"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("114 - 119", "114 - 119", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("45 - 47", "45 - 47", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("1XL"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("122 - 127", "122 - 127", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("48 - 50", "48 - 50", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("2XL"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("132 - 137", "132 - 137", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("52 - 54", "52 - 54", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("3XL"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("142 - 147", "142 - 147", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("56 - 58", "56 - 58", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("4XL"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("152 - 157", "152 - 157", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("60 - 62", "60 - 62", TextValue.of("inch"))
                        ))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("5XL"),
                        new Measurements(MapsKt.mapOf(
                                StringFormatter.dualUnitEntry("163 - 168", "163 - 168", TextValue.of("cm"), "inch"),
                                StringFormatter.singleUnitEntry("64 - 66", "64 - 66", TextValue.of("inch"))
                        ))
                )
        );
        // The Category takes the title, the units list and the table in that order. The units list
        // holds two entries, cm then inch, and matches the two unit arguments used in each row's
        // map. Every cell in the table is filled, so no placeholder text is needed here.
        Category casualShirts = new Category("Casual Shirts", menswearUnits, casualShirtsTable);

        // Built as a separate list rather than reusing menswearUnits, even though it holds the
        // same two values. The two categories therefore share no list object, and changing one
        // units list leaves the other untouched.
        List<TextValue> formalShirtUnits = CollectionsKt.listOf(TextValue.of("cm"), TextValue.of("inch"));
        // The first column is keyed by neck size and the second by chest. The SizeLabel values in
        // this table are numeric strings such as "15.5", not letters.
        List<ColumnHeader> formalShirtHeaders = CollectionsKt.listOf(
                new ColumnHeader("Neck size"),
                new ColumnHeader("Chest")
        );
        // Twelve data rows, neck sizes 15.5 through 21 in steps of half a unit, each followed by
        // one Measurements. Each row is written on one line but has the same shape as the
        // casual-shirt rows: a dual-unit pair with the cm figure, then a single-unit pair with the
        // inch figure. For example, neck 15.5 gives 102 cm and 40 inch. The first two string
        // arguments of every helper call in this class are identical, and these rows follow that
        // pattern.
        List<List<?>> formalShirtsTable = CollectionsKt.listOf(
                formalShirtHeaders,
                CollectionsKt.listOf(new SizeLabel("15.5"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("102", "102", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("40", "40", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("16"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("107", "107", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("42", "42", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("16.5"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("112", "112", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("44", "44", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("17"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("117", "117", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("46", "46", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("17.5"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("122", "122", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("48", "48", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("18"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("127", "127", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("50", "50", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("18.5"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("132", "132", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("52", "52", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("19"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("137", "137", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("54", "54", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("19.5"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("142", "142", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("56", "56", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("20"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("147", "147", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("58", "58", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("20.5"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("152", "152", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("60", "60", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("21"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("157", "157", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("62", "62", TextValue.of("inch")))))
        );
        // The title, units and table are bound the same way as for casual shirts. The table's row
        // order is the order a reader of the Category sees, because nothing here sorts rows.
        Category formalShirts = new Category("Formal Shirts", formalShirtUnits, formalShirtsTable);

        // Only one unit, inch, is listed for this category. This matches the single TextValue used
        // in each row's measurement, while the cm figures sit in the SizeLabel column as plain
        // labels.
        List<TextValue> jeansUnits = CollectionsKt.listOf(TextValue.of("inch"));
        // Both header titles name the waist, one per column. The cm figure is the row's SizeLabel
        // and the inch figure is its Measurements, so the first column is a label, not a
        // measurement.
        List<ColumnHeader> jeansHeaders = CollectionsKt.listOf(
                new ColumnHeader("Waist (cm)"),
                new ColumnHeader("Waist (inches)")
        );
        // Seventeen data rows, from label "81" paired with 32 to label "163" paired with 65. Each
        // row uses singleUnitMap instead of wrapping helper pairs in MapsKt.mapOf. Its result is
        // passed straight to the Measurements constructor, the same constructor that receives
        // mapOf results elsewhere. Most inch values rise by 2 from row to row, but the last step
        // goes from 62 to 65, so the values cannot be generated from a formula without changing
        // that row.
        List<List<?>> jeansTable = CollectionsKt.listOf(
                jeansHeaders,
                CollectionsKt.listOf(new SizeLabel("81"), new Measurements(StringFormatter.singleUnitMap("32", "32", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("86"), new Measurements(StringFormatter.singleUnitMap("34", "34", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("91"), new Measurements(StringFormatter.singleUnitMap("36", "36", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("96"), new Measurements(StringFormatter.singleUnitMap("38", "38", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("102"), new Measurements(StringFormatter.singleUnitMap("40", "40", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("107"), new Measurements(StringFormatter.singleUnitMap("42", "42", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("112"), new Measurements(StringFormatter.singleUnitMap("44", "44", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("117"), new Measurements(StringFormatter.singleUnitMap("46", "46", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("122"), new Measurements(StringFormatter.singleUnitMap("48", "48", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("127"), new Measurements(StringFormatter.singleUnitMap("50", "50", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("132"), new Measurements(StringFormatter.singleUnitMap("52", "52", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("137"), new Measurements(StringFormatter.singleUnitMap("54", "54", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("142"), new Measurements(StringFormatter.singleUnitMap("56", "56", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("147"), new Measurements(StringFormatter.singleUnitMap("58", "58", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("152"), new Measurements(StringFormatter.singleUnitMap("60", "60", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("157"), new Measurements(StringFormatter.singleUnitMap("62", "62", TextValue.of("inch")))),
                CollectionsKt.listOf(new SizeLabel("163"), new Measurements(StringFormatter.singleUnitMap("65", "65", TextValue.of("inch"))))
        );
        // The title string contains an ampersand and commas, and it is stored as given. Any
        // escaping needed for display is left to whatever renders the Category.
        Category jeansTrousers = new Category("Jeans, Trousers & Chinos", jeansUnits, jeansTable);

        // The two-unit list, cm then inch, follows the same pattern as the shirt categories. It
        // lines up with the dualUnitEntry and singleUnitEntry pairs in each row below.
        List<TextValue> tallShirtUnits = CollectionsKt.listOf(TextValue.of("cm"), TextValue.of("inch"));
        // The second header names leg length, so the measurement column here is a length and not a
        // circumference like the chest columns above.
        List<ColumnHeader> tallShirtHeaders = CollectionsKt.listOf(
                new ColumnHeader("Size"),
                new ColumnHeader("Leg Length")
        );
        // Five data rows with letter labels XS, S, R, L and XL, each holding a cm figure and an
        // inch figure. Here "R" sits between S and L. Since labels are plain strings, their
        // meaning comes only from row position, and any code that looks a label up must match the
        // exact text.
        List<List<?>> tallShirtsTable = CollectionsKt.listOf(
                tallShirtHeaders,
                CollectionsKt.listOf(new SizeLabel("XS"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("69", "69", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("27", "27", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("S"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("74", "74", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("29", "29", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("R"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("79", "79", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("31", "31", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("L"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("84", "84", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("33", "33", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("XL"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("89", "89", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("35", "35", TextValue.of("inch")))))
        );
        // This table has no title
        Category tallTrousers = new Category(null, tallShirtUnits, tallShirtsTable);

        // Gathers the four menswear categories in display order: casual shirts, formal shirts,
        // jeans and the untitled leg-length table. The untitled one is last, so code that lists
        // titles meets the null title at index 3 of this list.
        List<Category> menswearCategories = CollectionsKt.listOf(casualShirts, formalShirts, jeansTrousers, tallTrousers);
        // Wraps the four menswear categories under one group name. This becomes element 0 of the
        // top-level list.
        SizeCategory menswear = new SizeCategory("Menswear", menswearCategories);

        // --- Define Units and Headers for Footwear (mm) ---
        List<TextValue> standardFitUnits = CollectionsKt.listOf(TextValue.of("mm"));
        // Three columns: the size label, then one Measurements for the men's length and one for
        // the women's length. Each data row in this table must carry two Measurements to stay
        // aligned with these headers.
        List<ColumnHeader> footwearHeaders = CollectionsKt.listOf(
                new ColumnHeader("Size"),
                new ColumnHeader("Mens"),
                new ColumnHeader("Womens")
        );
        // Thirteen data rows, sizes 3 through 15, each a SizeLabel followed by two single-unit
        // Measurements in mm. Where a size has a value in only one column, a dash fills the other
        // cell so every row keeps three elements. Here the men's column holds dashes for sizes 3
        // to 5 and the women's column holds dashes for sizes 10 to 15. Size 3 sits at table index
        // 1, because index 0 is the header row.
        List<List<?>> standardFitTable = CollectionsKt.listOf(
                footwearHeaders,
                CollectionsKt.listOf(new SizeLabel("3"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("210", "210", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("4"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("216", "216", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("5"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("222", "222", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("6"), new Measurements(StringFormatter.singleUnitMap("239", "239", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("228", "228", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("7"), new Measurements(StringFormatter.singleUnitMap("245", "245", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("234", "234", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("8"), new Measurements(StringFormatter.singleUnitMap("251", "251", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("241", "241", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("9"), new Measurements(StringFormatter.singleUnitMap("257", "257", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("247", "247", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("10"), new Measurements(StringFormatter.singleUnitMap("263", "263", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("11"), new Measurements(StringFormatter.singleUnitMap("269", "269", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("12"), new Measurements(StringFormatter.singleUnitMap("275", "275", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("13"), new Measurements(StringFormatter.singleUnitMap("281", "281", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("14"), new Measurements(StringFormatter.singleUnitMap("287", "287", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("15"), new Measurements(StringFormatter.singleUnitMap("293", "293", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))))
        );
        // The title, mm unit list and table are bound into the first footwear Category. Because
        // each table and units list was declared just before its Category, reordering the
        // declarations would reference a variable before it is assigned, which the compiler
        // rejects.
        Category standardFit = new Category("Standard Fit (Foot Length)", standardFitUnits, standardFitTable);

        // The mm unit list is created separately for each footwear fit rather than shared, so the
        // four categories hold distinct list objects with equal content.
        List<TextValue> wideFitUnits = CollectionsKt.listOf(TextValue.of("mm"));
        // Here the header row is built inline as the table's first element rather than through a
        // named variable. The titles are the same three as in the standard-fit table, but the list
        // is a separate object. The data rows keep the same layout as the standard-fit table, but
        // each non-dash value is larger. For example, men's size 6 is 245 here against 239 in
        // standard fit, and women's size 9 gains a value, 254, where standard fit has a dash for
        // size 10 onwards.
        List<List<?>> wideFitTable = CollectionsKt.listOf(
                CollectionsKt.listOf(
                        new ColumnHeader("Size"),
                        new ColumnHeader("Mens"),
                        new ColumnHeader("Womens")
                ),
                CollectionsKt.listOf(new SizeLabel("3"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("216", "216", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("4"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("222", "222", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("5"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("228", "228", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("6"), new Measurements(StringFormatter.singleUnitMap("245", "245", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("234", "234", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("7"), new Measurements(StringFormatter.singleUnitMap("251", "251", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("241", "241", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("8"), new Measurements(StringFormatter.singleUnitMap("257", "257", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("247", "247", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("9"), new Measurements(StringFormatter.singleUnitMap("263", "263", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("254", "254", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("10"), new Measurements(StringFormatter.singleUnitMap("269", "269", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("11"), new Measurements(StringFormatter.singleUnitMap("275", "275", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("12"), new Measurements(StringFormatter.singleUnitMap("281", "281", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("13"), new Measurements(StringFormatter.singleUnitMap("287", "287", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("14"), new Measurements(StringFormatter.singleUnitMap("293", "293", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("15"), new Measurements(StringFormatter.singleUnitMap("299", "299", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))))
        );
        // Binds the wide-fit title, units and table. The title differs from standard fit only in
        // its fit name, so a consumer cannot tell these categories apart by their header rows,
        // only by their titles.
        Category wideFit = new Category("Wide Fit (Foot Length)", wideFitUnits, wideFitTable);

        // The single mm unit is listed again for the extra-wide fit, so every footwear category
        // carries exactly one unit.
        List<TextValue> extraWideFitUnits = CollectionsKt.listOf(TextValue.of("mm"));
        // Another inline header row with the three titles, followed by thirteen rows for sizes 3
        // to 15. Men's values start at 251 for size 6 and rise to 305 for size 15, while women's
        // values run from 222 for size 3 to 260 for size 9. The dashes sit at the same positions
        // as in the other fit tables: men's sizes 3 to 5 and women's sizes 10 to 15.
        List<List<?>> extraWideFitTable = CollectionsKt.listOf(
                CollectionsKt.listOf(
                        new ColumnHeader("Size"),
                        new ColumnHeader("Mens"),
                        new ColumnHeader("Womens")
                ),
                CollectionsKt.listOf(new SizeLabel("3"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("222", "222", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("4"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("228", "228", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("5"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("234", "234", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("6"), new Measurements(StringFormatter.singleUnitMap("251", "251", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("241", "241", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("7"), new Measurements(StringFormatter.singleUnitMap("257", "257", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("247", "247", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("8"), new Measurements(StringFormatter.singleUnitMap("263", "263", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("254", "254", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("9"), new Measurements(StringFormatter.singleUnitMap("269", "269", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("260", "260", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("10"), new Measurements(StringFormatter.singleUnitMap("275", "275", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("11"), new Measurements(StringFormatter.singleUnitMap("281", "281", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("12"), new Measurements(StringFormatter.singleUnitMap("287", "287", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("13"), new Measurements(StringFormatter.singleUnitMap("293", "293", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("14"), new Measurements(StringFormatter.singleUnitMap("299", "299", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("15"), new Measurements(StringFormatter.singleUnitMap("305", "305", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))))
        );
        // The extra-wide table and its mm unit become the third footwear Category. Its position in
        // footwearCategories below sets its order among the fits.
        Category extraWideFit = new Category("Extra Wide Fit (Foot Length)", extraWideFitUnits, extraWideFitTable);

        // The unit list for the widest fit holds mm alone, matching the single TextValue in each
        // of its cells.
        List<TextValue> extraUltraWideFitUnits = CollectionsKt.listOf(TextValue.of("mm"));
        // The widest-fit table has the same thirteen sizes and the same dash positions as the
        // other three fit tables. Its men's column runs from 263 at size 6 to 317 at size 15, and
        // its women's column from 228 at size 3 to 266 at size 9. Men's size 6 is 24 mm larger
        // than in standard fit here, 263 against 239, and that gap is typed in each value rather
        // than derived from it.
        List<List<?>> extraUltraWideFitTable = CollectionsKt.listOf(
                CollectionsKt.listOf(
                        new ColumnHeader("Size"),
                        new ColumnHeader("Mens"),
                        new ColumnHeader("Womens")
                ),
                CollectionsKt.listOf(new SizeLabel("3"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("228", "228", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("4"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("234", "234", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("5"), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("241", "241", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("6"), new Measurements(StringFormatter.singleUnitMap("263", "263", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("247", "247", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("7"), new Measurements(StringFormatter.singleUnitMap("269", "269", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("254", "254", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("8"), new Measurements(StringFormatter.singleUnitMap("275", "275", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("260", "260", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("9"), new Measurements(StringFormatter.singleUnitMap("281", "281", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("266", "266", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("10"), new Measurements(StringFormatter.singleUnitMap("287", "287", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("11"), new Measurements(StringFormatter.singleUnitMap("293", "293", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("12"), new Measurements(StringFormatter.singleUnitMap("299", "299", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("13"), new Measurements(StringFormatter.singleUnitMap("305", "305", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("14"), new Measurements(StringFormatter.singleUnitMap("311", "311", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("15"), new Measurements(StringFormatter.singleUnitMap("317", "317", TextValue.of("mm"))), new Measurements(StringFormatter.singleUnitMap("-", "-", TextValue.of("mm"))))
        );
        // Binds the last footwear table. Like the other three, it uses the single-unit helper for
        // every cell, including the dash cells, so a dash is stored as an ordinary mm entry and
        // not as a missing value.
        Category extraUltraWideFit = new Category("Extra Ultra Wide Fit (Foot Length)", extraUltraWideFitUnits, extraUltraWideFitTable);

        // Orders the four fits from standard to extra ultra wide. Consumers that show fits in list
        // order will show them in this sequence.
        List<Category> footwearCategories = CollectionsKt.listOf(standardFit, wideFit, extraWideFit, extraUltraWideFit);
        // The footwear group becomes element 1 of the top-level list, after Menswear.
        SizeCategory footwear = new SizeCategory("Footwear", footwearCategories);

        // --- Define Units and Headers for Womenswear ---
        List<TextValue> womenswearGeneralUnits = CollectionsKt.listOf(TextValue.of("cm"), TextValue.of("inch"));
        // Four columns: size, bust, waist and hips. Each data row below must therefore hold a
        // SizeLabel and three Measurements, in the same order as these titles.
        List<ColumnHeader> womenswearGeneralHeaders = CollectionsKt.listOf(
                new ColumnHeader("Size"),
                new ColumnHeader("Bust"),
                new ColumnHeader("Waist"),
                new ColumnHeader("Hips")
        );
        // Fifteen data rows for sizes 10 to 38 in steps of 2, each with three Measurements built
        // from a cm pair and an inch pair. Some cm values carry a half, such as 86.5 waist at size
        // 16, and are kept as strings, so the decimal text is shown exactly as typed. The bust
        // figure of one size often equals the hips figure of the size before it, for example 94 cm
        // hips at 10 and 94 cm bust at 12, but each value is written independently.
        List<List<?>> womenswearGeneralTable = CollectionsKt.listOf(
                womenswearGeneralHeaders,
                CollectionsKt.listOf(
                        new SizeLabel("10"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("89", "89", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("35", "35", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("71", "71", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("28", "28", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("94", "94", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("37", "37", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("12"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("94", "94", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("37", "37", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("77", "77", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("30", "30", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("99", "99", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("39", "39", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("14"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("99", "99", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("39", "39", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("81", "81", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("32", "32", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("104", "104", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("41", "41", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("16"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("104", "104", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("41", "41", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("86.5", "86.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("34", "34", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("109", "109", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("43", "43", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("18"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("109", "109", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("43", "43", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("91.5", "91.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("36", "36", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("114", "114", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("45", "45", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("20"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("114", "114", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("45", "45", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("96.5", "96.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("38", "38", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("119.5", "119.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("47", "47", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("22"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("119.5", "119.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("47", "47", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("101.5", "101.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("40", "40", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("124.5", "124.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("49", "49", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("24"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("124.5", "124.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("49", "49", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("106.5", "106.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("42", "42", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("129.5", "129.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("51", "51", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("26"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("129.5", "129.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("51", "51", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("111.5", "111.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("44", "44", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("134.5", "134.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("53", "53", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("28"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("134.5", "134.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("53", "53", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("117", "117", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("46", "46", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("140", "140", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("55", "55", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("30"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("140", "140", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("55", "55", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("122", "122", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("48", "48", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("145", "145", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("57", "57", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("32"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("145", "145", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("57", "57", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("127", "127", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("50", "50", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("150", "150", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("59", "59", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("34"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("150", "150", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("59", "59", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("132", "132", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("52", "52", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("155", "155", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("61", "61", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("36"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("155", "155", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("61", "61", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("137", "137", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("54", "54", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("160", "160", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("63", "63", TextValue.of("inch"))))
                ),
                CollectionsKt.listOf(
                        new SizeLabel("38"),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("160", "160", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("63", "63", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("142", "142", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("56", "56", TextValue.of("inch")))),
                        new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("165", "165", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("65", "65", TextValue.of("inch"))))
                )
        );
        // This category uses the general garment-size title. Its units list has cm then inch,
        // matching the two pairs inside every cell of its three measurement columns.
        Category womenswearGeneral = new Category("Garment size", womenswearGeneralUnits, womenswearGeneralTable);

        // The unit list holds a "text" entry instead of a length unit. The cells below store
        // phrases such as "up to 5cm" under that same TextValue, so the length unit sits inside
        // the cell text rather than in the unit list.
        List<TextValue> petiteUnits = CollectionsKt.listOf(TextValue.of("text"));
        // Two columns: the garment name as the row label and the amount by which it is shortened.
        List<ColumnHeader> petiteHeaders = CollectionsKt.listOf(
                new ColumnHeader("Garment"),
                new ColumnHeader("Shortened")
        );
        // Five data rows whose labels are garment names rather than sizes. Each holds one
        // Measurements built by singleUnitMap with the "text" TextValue. The values mix whole and
        // fractional centimetres, for example up to 7.5cm for long dresses, and are stored only as
        // text, so nothing in this class can compare or convert them numerically.
        List<List<?>> petiteTable = CollectionsKt.listOf(
                petiteHeaders,
                CollectionsKt.listOf(new SizeLabel("Short dresses"), new Measurements(StringFormatter.singleUnitMap("up to 5cm", "up to 5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Long dresses"), new Measurements(StringFormatter.singleUnitMap("up to 7.5cm", "up to 7.5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Short Skirts"), new Measurements(StringFormatter.singleUnitMap("up to 2.5cm", "up to 2.5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Long skirts"), new Measurements(StringFormatter.singleUnitMap("up to 5cm", "up to 5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Trouser legs"), new Measurements(StringFormatter.singleUnitMap("up to 5cm", "up to 5cm", TextValue.of("text"))))
        );
        // Binds the petite table with its text-only unit list into the second womenswear Category.
        Category petiteSizes = new Category("Petite Sizes", petiteUnits, petiteTable);

        // Again a single "text" unit, because the lengthening amounts below are phrases with their
        // own cm suffix.
        List<TextValue> tallUnits = CollectionsKt.listOf(TextValue.of("text"));
        // Two columns: garment name and the amount by which it is lengthened. This mirrors the
        // petite headers, with the second title changed.
        List<ColumnHeader> tallHeaders = CollectionsKt.listOf(
                new ColumnHeader("Garment"),
                new ColumnHeader("Lengthened")
        );
        // Seven data rows, two more than the petite table, adding rise and sleeve lengths. The row
        // labels are not the same set as in the petite table, so code that pairs petite and tall
        // rows by index would misalign from the fifth row, where petite lists trouser legs and
        // this table lists rise lengths.
        List<List<?>> tallTable = CollectionsKt.listOf(
                tallHeaders,
                CollectionsKt.listOf(new SizeLabel("Short dresses"), new Measurements(StringFormatter.singleUnitMap("up to 8cm", "up to 8cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Long dresses"), new Measurements(StringFormatter.singleUnitMap("up to 10.5cm", "up to 10.5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Short Skirts"), new Measurements(StringFormatter.singleUnitMap("up to 5cm", "up to 5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Long skirts"), new Measurements(StringFormatter.singleUnitMap("up to 7.5cm", "up to 7.5cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Rise lengths"), new Measurements(StringFormatter.singleUnitMap("up to 2cm", "up to 2cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Sleeve lengths"), new Measurements(StringFormatter.singleUnitMap("up to 3cm", "up to 3cm", TextValue.of("text")))),
                CollectionsKt.listOf(new SizeLabel("Trouser legs"), new Measurements(StringFormatter.singleUnitMap("up to 10cm", "up to 10cm", TextValue.of("text"))))
        );
        // Binds the tall table into the third womenswear Category.
        Category tallSizes = new Category("Tall Sizes", tallUnits, tallTable);

        // Orders the womenswear categories as general sizes, petite, then tall. Only the first of
        // the three has numeric measurement columns in two units.
        List<Category> womenswearCategories = CollectionsKt.listOf(womenswearGeneral, petiteSizes, tallSizes);
        // The womenswear group becomes element 2 of the top-level list.
        SizeCategory womenswear = new SizeCategory("Womenswear", womenswearCategories);

        // --- Define Units and Headers for Lingerie ---
        List<TextValue> lingerieUnits = CollectionsKt.listOf(TextValue.of("cm"), TextValue.of("inch"));
        // Two columns: the back size label and a measurement range. Each row's single Measurements
        // holds that range in cm and in inch.
        List<ColumnHeader> lingerieHeaders = CollectionsKt.listOf(
                new ColumnHeader("Back size"),
                new ColumnHeader("Measurement")
        );
        // Fifteen data rows for back sizes 28 to 56 in steps of 2. Each cm range spans 4 cm, as in
        // 58.5 - 62.5, and each next range starts 1 cm after the previous one ends, at 63.5. The
        // inch ranges, such as 23 - 24.5, follow their own half-inch steps. Each range is a single
        // string including the spaced hyphen, so splitting it into bounds is up to whatever reads
        // it.
        List<List<?>> lingerieTable = CollectionsKt.listOf(
                lingerieHeaders,
                CollectionsKt.listOf(new SizeLabel("28"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("58.5 - 62.5", "58.5 - 62.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("23 - 24.5", "23 - 24.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("30"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("63.5 - 67.5", "63.5 - 67.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("25 - 26.5", "25 - 26.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("32"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("68.5 - 72.5", "68.5 - 72.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("27 - 28.5", "27 - 28.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("34"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("73.5 - 77.5", "73.5 - 77.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("29 - 30.5", "29 - 30.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("36"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("78.5 - 82.5", "78.5 - 82.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("31 - 32.5", "31 - 32.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("38"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("83.5 - 87.5", "83.5 - 87.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("33 - 34.5", "33 - 34.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("40"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("88.5 - 92.5", "88.5 - 92.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("35 - 36.5", "35 - 36.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("42"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("93.5 - 97.5", "93.5 - 97.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("37 - 38.5", "37 - 38.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("44"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("98.5 - 102.5", "98.5 - 102.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("39 - 40.5", "39 - 40.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("46"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("103.5 - 107.5", "103.5 - 107.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("41 - 42.5", "41 - 42.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("48"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("108.5 - 112.5", "108.5 - 112.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("43 - 44.5", "43 - 44.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("50"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("113.5 - 117.5", "113.5 - 117.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("45 - 46.5", "45 - 46.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("52"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("118.5 - 122.5", "118.5 - 122.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("47 - 48.5", "47 - 48.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("54"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("123.5 - 127.5", "123.5 - 127.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("49 - 50.5", "49 - 50.5", TextValue.of("inch"))))),
                CollectionsKt.listOf(new SizeLabel("56"), new Measurements(MapsKt.mapOf(StringFormatter.dualUnitEntry("128.5 - 132.5", "128.5 - 132.5", TextValue.of("cm"), "inch"), StringFormatter.singleUnitEntry("51 - 52.5", "51 - 52.5", TextValue.of("inch")))))
        );
        // Binds the back band title, two-unit list and table into the only lingerie Category.
        Category lingerieCategory = new Category("Back Band Measurement", lingerieUnits, lingerieTable);
        // Wraps the single lingerie Category in a list, because SizeCategory takes a list of
        // categories even when there is only one.
        List<Category> lingerieCategories = CollectionsKt.listOf(lingerieCategory);
        // The lingerie group becomes element 3 of the top-level list.
        SizeCategory lingerie = new SizeCategory("Lingerie", lingerieCategories);

        // --- Define Units and Headers for Jewellery ---
        List<TextValue> ringUnits = CollectionsKt.listOf(TextValue.of("mm"));
        // The second header title contains an embedded newline escape, so it spans two lines of
        // text. A renderer that fits headers on one line would need to handle that break.
        List<ColumnHeader> ringHeaders = CollectionsKt.listOf(
                new ColumnHeader("Size"),
                new ColumnHeader("Diameter \n (widest part of the ring)")
        );
        // Nineteen data rows, letter sizes H through Z, each with one mm diameter from 14.8 to
        // 21.79. Values keep their written precision as strings, so "16.00" keeps its trailing
        // zeros while "14.8" has one decimal. Most steps are about 0.4 mm, but the last, Y to Z,
        // is 0.2 mm, so the sizes do not follow a single fixed increment.
        List<List<?>> ringTable = CollectionsKt.listOf(
                ringHeaders,
                CollectionsKt.listOf(new SizeLabel("H"), new Measurements(StringFormatter.singleUnitMap("14.8", "14.8", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("I"), new Measurements(StringFormatter.singleUnitMap("15.22", "15.22", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("J"), new Measurements(StringFormatter.singleUnitMap("15.61", "15.61", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("K"), new Measurements(StringFormatter.singleUnitMap("16.00", "16.00", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("L"), new Measurements(StringFormatter.singleUnitMap("16.40", "16.40", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("M"), new Measurements(StringFormatter.singleUnitMap("16.79", "16.79", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("N"), new Measurements(StringFormatter.singleUnitMap("17.18", "17.18", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("O"), new Measurements(StringFormatter.singleUnitMap("17.58", "17.58", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("P"), new Measurements(StringFormatter.singleUnitMap("17.97", "17.97", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("Q"), new Measurements(StringFormatter.singleUnitMap("18.36", "18.36", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("R"), new Measurements(StringFormatter.singleUnitMap("18.76", "18.76", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("S"), new Measurements(StringFormatter.singleUnitMap("19.15", "19.15", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("T"), new Measurements(StringFormatter.singleUnitMap("19.55", "19.55", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("U"), new Measurements(StringFormatter.singleUnitMap("19.94", "19.94", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("V"), new Measurements(StringFormatter.singleUnitMap("20.33", "20.33", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("W"), new Measurements(StringFormatter.singleUnitMap("20.78", "20.78", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("X"), new Measurements(StringFormatter.singleUnitMap("21.18", "21.18", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("Y"), new Measurements(StringFormatter.singleUnitMap("21.59", "21.59", TextValue.of("mm")))),
                CollectionsKt.listOf(new SizeLabel("Z"), new Measurements(StringFormatter.singleUnitMap("21.79", "21.79", TextValue.of("mm"))))
        );
        // Binds the ring title, the mm unit list and the table into one Category.
        Category ringsCategory = new Category("Rings", ringUnits, ringTable);
        // As with lingerie, the single rings Category is wrapped in a one-element list for
        // SizeCategory.
        List<Category> ringCategories = CollectionsKt.listOf(ringsCategory);
        // The jewellery group becomes element 4, the last entry of the top-level list.
        SizeCategory jewellery = new SizeCategory("Jewellery", ringCategories);

        // Assigns the final field as the initializer's last step, once every group exists. The
        // five groups appear in the order they were built: menswear, footwear, womenswear,
        // lingerie, jewellery. Adding a group means building its categories above this line and
        // adding it to this call in the position where it should appear.
        categories = CollectionsKt.listOf(menswear, footwear, womenswear, lingerie, jewellery);
    }
}
