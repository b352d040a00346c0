/*
 * Stores GeneralInvoiceBean objects as rows of the SQLite table GENERAL_INVOICE_BEAN and turns
 * rows back into objects, for greenDAO's AbstractDao base class, which calls the overridden hooks
 * here when it writes, loads and refreshes entities. The Properties list, the CREATE TABLE column
 * list, both bindValues methods and both readEntity methods walk the same 66 columns in the same
 * order. Property ordinal N is always cursor column offset+N and statement parameter N+1.
 * createTable has to have run on a database before any entity can be read or written there, and
 * dropTable discards the table together with its rows. The key is the nullable Long id kept in
 * "_id"; after an insert, updateKeyAfterInsert copies the row id SQLite reports back into the
 * entity.
 */
package com.landalin.invoiceocrlib.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landalin.invoiceocrlib.bean.GeneralInvoiceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The generic arguments fix the entity type as GeneralInvoiceBean and the key type as Long, so
 * keys used with the base class's key-based calls are compared with the "_id" column, and getKey,
 * readKey and updateKeyAfterInsert all produce Long values of that column.
 */
public class GeneralInvoiceBeanDao extends AbstractDao<GeneralInvoiceBean, Long> {

    /**
     * The same table name is also written out as a literal inside createTable and dropTable, so
     * renaming the table means changing all three places; if they differ, the create and drop
     * statements and code that uses this constant would address different tables.
     */
    public static final String TABLENAME = "GENERAL_INVOICE_BEAN";

    /**
     * Properties of entity GeneralInvoiceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, entity field name, primary-key flag and column
         * name. Id is the only property whose flag is true, and its column is "_id" rather than an
         * upper-cased field name; ordinal 0 makes it the first column of a row, which is where
         * readKey looks for it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run without gaps in table column order because the read and bind methods use
         * them as positions: InvoiceClipId, ordinal 1, is read from cursor column offset+1 and
         * written to statement parameter 2. Giving a property a different ordinal without moving
         * its column everywhere else would make queries built from these constants name the right
         * column while reads and writes use the wrong one.
         */
        public final static Property InvoiceClipId = new Property(1, Long.class, "invoiceClipId", false, "INVOICE_CLIP_ID");
        /**
         * TakePicMillis is a nullable Long kept in an INTEGER column; a null value leaves the
         * column NULL, and a NULL column reads back as null rather than 0.
         */
        public final static Property TakePicMillis = new Property(2, Long.class, "takePicMillis", false, "TAKE_PIC_MILLIS");
        public final static Property InvoiceType = new Property(3, String.class, "invoiceType", false, "INVOICE_TYPE");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property ImgPath = new Property(5, String.class, "imgPath", false, "IMG_PATH");
        /**
         * Enable is a primitive boolean, so it has no null state; it is written as 1 or 0 into a
         * NOT NULL INTEGER column and read back by testing the stored number against zero.
         */
        public final static Property Enable = new Property(6, boolean.class, "enable", false, "ENABLE");
        public final static Property Regions = new Property(7, String.class, "regions", false, "REGIONS");
        /**
         * RegionId and Company_seal (ordinal 19) are the only int properties; like Enable they are
         * primitives, their columns are declared NOT NULL, and they are bound and read without any
         * null check.
         */
        public final static Property RegionId = new Property(8, int.class, "regionId", false, "REGION_ID");
        public final static Property Number = new Property(9, String.class, "number", false, "NUMBER");
        public final static Property Code = new Property(10, String.class, "code", false, "CODE");
        public final static Property Date = new Property(11, String.class, "date", false, "DATE");
        public final static Property Pretax_amount = new Property(12, String.class, "pretax_amount", false, "PRETAX_AMOUNT");
        public final static Property Total = new Property(13, String.class, "total", false, "TOTAL");
        public final static Property Check_code = new Property(14, String.class, "check_code", false, "CHECK_CODE");
        public final static Property Seller = new Property(15, String.class, "seller", false, "SELLER");
        public final static Property Seller_tax_id = new Property(16, String.class, "seller_tax_id", false, "SELLER_TAX_ID");
        public final static Property Buyer = new Property(17, String.class, "buyer", false, "BUYER");
        public final static Property Buyer_tax_id = new Property(18, String.class, "buyer_tax_id", false, "BUYER_TAX_ID");
        public final static Property Company_seal = new Property(19, int.class, "company_seal", false, "COMPANY_SEAL");
        public final static Property Form_type = new Property(20, String.class, "form_type", false, "FORM_TYPE");
        public final static Property Form_name = new Property(21, String.class, "form_name", false, "FORM_NAME");
        public final static Property Kind = new Property(22, String.class, "kind", false, "KIND");
        /**
         * Ciphertext is handled like every other String property here: its text is stored and
         * returned unchanged, with no processing of its content in this class.
         */
        public final static Property Ciphertext = new Property(23, String.class, "ciphertext", false, "CIPHERTEXT");
        public final static Property Time_geton = new Property(24, String.class, "time_geton", false, "TIME_GETON");
        public final static Property Time_getoff = new Property(25, String.class, "time_getoff", false, "TIME_GETOFF");
        public final static Property Mileage = new Property(26, String.class, "mileage", false, "MILEAGE");
        public final static Property Place = new Property(27, String.class, "place", false, "PLACE");
        public final static Property Time = new Property(28, String.class, "time", false, "TIME");
        public final static Property Name = new Property(29, String.class, "name", false, "NAME");
        public final static Property Station_geton = new Property(30, String.class, "station_geton", false, "STATION_GETON");
        public final static Property Station_getoff = new Property(31, String.class, "station_getoff", false, "STATION_GETOFF");
        public final static Property Train_number = new Property(32, String.class, "train_number", false, "TRAIN_NUMBER");
        public final static Property Seat = new Property(33, String.class, "seat", false, "SEAT");
        public final static Property Category = new Property(34, String.class, "category", false, "CATEGORY");
        public final static Property Entrance = new Property(35, String.class, "entrance", false, "ENTRANCE");
        public final static Property Exit = new Property(36, String.class, "exit", false, "EXIT");
        public final static Property User_name = new Property(37, String.class, "user_name", false, "USER_NAME");
        public final static Property User_id = new Property(38, String.class, "user_id", false, "USER_ID");
        public final static Property Agentcode = new Property(39, String.class, "agentcode", false, "AGENTCODE");
        public final static Property Issue_by = new Property(40, String.class, "issue_by", false, "ISSUE_BY");
        public final static Property Fare = new Property(41, String.class, "fare", false, "FARE");
        public final static Property Tax = new Property(42, String.class, "tax", false, "TAX");
        public final static Property Fuel_surcharge = new Property(43, String.class, "fuel_surcharge", false, "FUEL_SURCHARGE");
        /**
         * Column names are the field names upper-cased, so a field with underscores such as
         * caac_development_fund gives CAAC_DEVELOPMENT_FUND; queries built from these constants
         * therefore match the names used in createTable.
         */
        public final static Property Caac_development_fund = new Property(44, String.class, "caac_development_fund", false, "CAAC_DEVELOPMENT_FUND");
        public final static Property Insurance = new Property(45, String.class, "insurance", false, "INSURANCE");
        public final static Property Seller_id = new Property(46, String.class, "seller_id", false, "SELLER_ID");
        public final static Property Buyer_id = new Property(47, String.class, "buyer_id", false, "BUYER_ID");
        public final static Property Company_name = new Property(48, String.class, "company_name", false, "COMPANY_NAME");
        public final static Property Company_tax_id = new Property(49, String.class, "company_tax_id", false, "COMPANY_TAX_ID");
        public final static Property License_plate = new Property(50, String.class, "license_plate", false, "LICENSE_PLATE");
        public final static Property Registration_number = new Property(51, String.class, "registration_number", false, "REGISTRATION_NUMBER");
        public final static Property Car_code = new Property(52, String.class, "car_code", false, "CAR_CODE");
        public final static Property Car_model = new Property(53, String.class, "car_model", false, "CAR_MODEL");
        public final static Property Machine_code = new Property(54, String.class, "machine_code", false, "MACHINE_CODE");
        public final static Property Machine_number = new Property(55, String.class, "machine_number", false, "MACHINE_NUMBER");
        public final static Property Tax_authorities = new Property(56, String.class, "tax_authorities", false, "TAX_AUTHORITIES");
        public final static Property Tax_authorities_code = new Property(57, String.class, "tax_authorities_code", false, "TAX_AUTHORITIES_CODE");
        public final static Property Car_engine_code = new Property(58, String.class, "car_engine_code", false, "CAR_ENGINE_CODE");
        public final static Property Certificate_number = new Property(59, String.class, "certificate_number", false, "CERTIFICATE_NUMBER");
        public final static Property Store_name = new Property(60, String.class, "store_name", false, "STORE_NAME");
        public final static Property Subtotal = new Property(61, String.class, "subtotal", false, "SUBTOTAL");
        public final static Property Discount = new Property(62, String.class, "discount", false, "DISCOUNT");
        public final static Property Tips = new Property(63, String.class, "tips", false, "TIPS");
        public final static Property Currency_code = new Property(64, String.class, "currency_code", false, "CURRENCY_CODE");
        /**
         * Type is the last property, ordinal 65, so a row has 66 columns. A new property would
         * take ordinal 66 and must be appended at the end of createTable, of both bindValues
         * methods as parameter 67 and of both readEntity methods as column offset+66. A database
         * whose table already exists would not gain the column from createTable with ifNotExists
         * set, because that statement then does nothing.
         */
        public final static Property Type = new Property(65, String.class, "type", false, "TYPE");
    }


    /**
     * Builds the DAO from a config alone, without a session; the config is handed to the base
     * class unchanged.
     */
    public GeneralInvoiceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but also passes the DaoSession through to the base
     * class.
     */
    public GeneralInvoiceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keywords apart from the quoted table name. With ifNotExists
        // true the statement begins CREATE TABLE IF NOT EXISTS "GENERAL_INVOICE_BEAN" and does
        // nothing when the table is already there; with false it begins CREATE TABLE
        // "GENERAL_INVOICE_BEAN" and SQLite reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of the column definitions fixes the column positions that the read and bind
        // methods rely on, and each trailing comment gives the matching property ordinal.
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid, so a NULL written there
        // on insert is replaced by a new row id. Only ENABLE, REGION_ID and COMPANY_SEAL are NOT
        // NULL, one for each primitive field of the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"GENERAL_INVOICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INVOICE_CLIP_ID\" INTEGER," + // 1: invoiceClipId
                "\"TAKE_PIC_MILLIS\" INTEGER," + // 2: takePicMillis
                "\"INVOICE_TYPE\" TEXT," + // 3: invoiceType
                "\"NOTE\" TEXT," + // 4: note
                "\"IMG_PATH\" TEXT," + // 5: imgPath
                "\"ENABLE\" INTEGER NOT NULL ," + // 6: enable
                "\"REGIONS\" TEXT," + // 7: regions
                "\"REGION_ID\" INTEGER NOT NULL ," + // 8: regionId
                "\"NUMBER\" TEXT," + // 9: number
                "\"CODE\" TEXT," + // 10: code
                "\"DATE\" TEXT," + // 11: date
                "\"PRETAX_AMOUNT\" TEXT," + // 12: pretax_amount
                "\"TOTAL\" TEXT," + // 13: total
                "\"CHECK_CODE\" TEXT," + // 14: check_code
                "\"SELLER\" TEXT," + // 15: seller
                "\"SELLER_TAX_ID\" TEXT," + // 16: seller_tax_id
                "\"BUYER\" TEXT," + // 17: buyer
                "\"BUYER_TAX_ID\" TEXT," + // 18: buyer_tax_id
                "\"COMPANY_SEAL\" INTEGER NOT NULL ," + // 19: company_seal
                "\"FORM_TYPE\" TEXT," + // 20: form_type
                "\"FORM_NAME\" TEXT," + // 21: form_name
                "\"KIND\" TEXT," + // 22: kind
                "\"CIPHERTEXT\" TEXT," + // 23: ciphertext
                "\"TIME_GETON\" TEXT," + // 24: time_geton
                "\"TIME_GETOFF\" TEXT," + // 25: time_getoff
                "\"MILEAGE\" TEXT," + // 26: mileage
                "\"PLACE\" TEXT," + // 27: place
                "\"TIME\" TEXT," + // 28: time
                "\"NAME\" TEXT," + // 29: name
                "\"STATION_GETON\" TEXT," + // 30: station_geton
                "\"STATION_GETOFF\" TEXT," + // 31: station_getoff
                "\"TRAIN_NUMBER\" TEXT," + // 32: train_number
                "\"SEAT\" TEXT," + // 33: seat
                "\"CATEGORY\" TEXT," + // 34: category
                "\"ENTRANCE\" TEXT," + // 35: entrance
                "\"EXIT\" TEXT," + // 36: exit
                "\"USER_NAME\" TEXT," + // 37: user_name
                "\"USER_ID\" TEXT," + // 38: user_id
                "\"AGENTCODE\" TEXT," + // 39: agentcode
                "\"ISSUE_BY\" TEXT," + // 40: issue_by
                "\"FARE\" TEXT," + // 41: fare
                "\"TAX\" TEXT," + // 42: tax
                "\"FUEL_SURCHARGE\" TEXT," + // 43: fuel_surcharge
                "\"CAAC_DEVELOPMENT_FUND\" TEXT," + // 44: caac_development_fund
                "\"INSURANCE\" TEXT," + // 45: insurance
                "\"SELLER_ID\" TEXT," + // 46: seller_id
                "\"BUYER_ID\" TEXT," + // 47: buyer_id
                "\"COMPANY_NAME\" TEXT," + // 48: company_name
                "\"COMPANY_TAX_ID\" TEXT," + // 49: company_tax_id
                "\"LICENSE_PLATE\" TEXT," + // 50: license_plate
                "\"REGISTRATION_NUMBER\" TEXT," + // 51: registration_number
                "\"CAR_CODE\" TEXT," + // 52: car_code
                "\"CAR_MODEL\" TEXT," + // 53: car_model
                "\"MACHINE_CODE\" TEXT," + // 54: machine_code
                "\"MACHINE_NUMBER\" TEXT," + // 55: machine_number
                "\"TAX_AUTHORITIES\" TEXT," + // 56: tax_authorities
                "\"TAX_AUTHORITIES_CODE\" TEXT," + // 57: tax_authorities_code
                "\"CAR_ENGINE_CODE\" TEXT," + // 58: car_engine_code
                "\"CERTIFICATE_NUMBER\" TEXT," + // 59: certificate_number
                "\"STORE_NAME\" TEXT," + // 60: store_name
                "\"SUBTOTAL\" TEXT," + // 61: subtotal
                "\"DISCOUNT\" TEXT," + // 62: discount
                "\"TIPS\" TEXT," + // 63: tips
                "\"CURRENCY_CODE\" TEXT," + // 64: currency_code
                "\"TYPE\" TEXT);"); // 65: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "GENERAL_INVOICE_BEAN", which
        // succeeds even when there is no table; with false, dropping a table that is absent makes
        // SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GENERAL_INVOICE_BEAN\"";
        // Dropping removes the table definition and every stored invoice row at once; nothing here
        // copies the data elsewhere first, so a schema reset that calls this loses all entities.
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of a statement the base class prepared for writing an entity, using
     * parameter ordinal+1 for each property: 66 values, one per column. The method only binds; it
     * does not execute the statement or read any result back.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GeneralInvoiceBean entity) {
        // Resetting every parameter to NULL first matters because null fields below are skipped
        // instead of bound; without it, a field that is null now would keep whatever value an
        // earlier call left in the same parameter, and that old value would be written for this
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL; for an insert, the INTEGER PRIMARY KEY column then
        // gets a row id chosen by SQLite, which updateKeyAfterInsert later stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every nullable field follows this pattern: call the getter once, bind only a non-null
        // value, and otherwise rely on the NULL left by clearBindings. The parameter index is
        // always one more than the property ordinal, so invoiceClipId, ordinal 1, goes to
        // parameter 2.
        Long invoiceClipId = entity.getInvoiceClipId();
        if (invoiceClipId != null) {
            stmt.bindLong(2, invoiceClipId);
        }
 
        Long takePicMillis = entity.getTakePicMillis();
        if (takePicMillis != null) {
            stmt.bindLong(3, takePicMillis);
        }
 
        // Strings go through bindString unchanged; an empty string is bound as empty text, so it
        // is stored as a value distinct from NULL and reads back as an empty string.
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(4, invoiceType);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(6, imgPath);
        }
        // The boolean becomes a number because the ENABLE column is an INTEGER: true is written as
        // 1 and false as 0, and the NOT NULL column always receives one of the two.
        stmt.bindLong(7, entity.getEnable() ? 1L: 0L);
 
        String regions = entity.getRegions();
        if (regions != null) {
            stmt.bindString(8, regions);
        }
        // regionId is a primitive int, so there is nothing to check for null and it is bound every
        // time, widened to long; a regionId of 5 is written as 5 into parameter 9.
        stmt.bindLong(9, entity.getRegionId());
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(10, number);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(11, code);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(12, date);
        }
 
        String pretax_amount = entity.getPretax_amount();
        if (pretax_amount != null) {
            stmt.bindString(13, pretax_amount);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(14, total);
        }
 
        String check_code = entity.getCheck_code();
        if (check_code != null) {
            stmt.bindString(15, check_code);
        }
 
        String seller = entity.getSeller();
        if (seller != null) {
            stmt.bindString(16, seller);
        }
 
        String seller_tax_id = entity.getSeller_tax_id();
        if (seller_tax_id != null) {
            stmt.bindString(17, seller_tax_id);
        }
 
        String buyer = entity.getBuyer();
        if (buyer != null) {
            stmt.bindString(18, buyer);
        }
 
        String buyer_tax_id = entity.getBuyer_tax_id();
        if (buyer_tax_id != null) {
            stmt.bindString(19, buyer_tax_id);
        }
        // company_seal, ordinal 19, is bound unconditionally into parameter 20 for the same reason
        // as regionId: a primitive int always has a value for the NOT NULL column.
        stmt.bindLong(20, entity.getCompany_seal());
 
        String form_type = entity.getForm_type();
        if (form_type != null) {
            stmt.bindString(21, form_type);
        }
 
        String form_name = entity.getForm_name();
        if (form_name != null) {
            stmt.bindString(22, form_name);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(23, kind);
        }
 
        String ciphertext = entity.getCiphertext();
        if (ciphertext != null) {
            stmt.bindString(24, ciphertext);
        }
 
        String time_geton = entity.getTime_geton();
        if (time_geton != null) {
            stmt.bindString(25, time_geton);
        }
 
        String time_getoff = entity.getTime_getoff();
        if (time_getoff != null) {
            stmt.bindString(26, time_getoff);
        }
 
        String mileage = entity.getMileage();
        if (mileage != null) {
            stmt.bindString(27, mileage);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(28, place);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(29, time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(30, name);
        }
 
        String station_geton = entity.getStation_geton();
        if (station_geton != null) {
            stmt.bindString(31, station_geton);
        }
 
        String station_getoff = entity.getStation_getoff();
        if (station_getoff != null) {
            stmt.bindString(32, station_getoff);
        }
 
        String train_number = entity.getTrain_number();
        if (train_number != null) {
            stmt.bindString(33, train_number);
        }
 
        String seat = entity.getSeat();
        if (seat != null) {
            stmt.bindString(34, seat);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(35, category);
        }
 
        String entrance = entity.getEntrance();
        if (entrance != null) {
            stmt.bindString(36, entrance);
        }
 
        String exit = entity.getExit();
        if (exit != null) {
            stmt.bindString(37, exit);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(38, user_name);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(39, user_id);
        }
 
        String agentcode = entity.getAgentcode();
        if (agentcode != null) {
            stmt.bindString(40, agentcode);
        }
 
        String issue_by = entity.getIssue_by();
        if (issue_by != null) {
            stmt.bindString(41, issue_by);
        }
 
        String fare = entity.getFare();
        if (fare != null) {
            stmt.bindString(42, fare);
        }
 
        String tax = entity.getTax();
        if (tax != null) {
            stmt.bindString(43, tax);
        }
 
        // The one-ahead rule still holds deep in the list: fuel_surcharge has ordinal 43 and so
        // binds parameter 44, matching column FUEL_SURCHARGE in createTable.
        String fuel_surcharge = entity.getFuel_surcharge();
        if (fuel_surcharge != null) {
            stmt.bindString(44, fuel_surcharge);
        }
 
        String caac_development_fund = entity.getCaac_development_fund();
        if (caac_development_fund != null) {
            stmt.bindString(45, caac_development_fund);
        }
 
        String insurance = entity.getInsurance();
        if (insurance != null) {
            stmt.bindString(46, insurance);
        }
 
        String seller_id = entity.getSeller_id();
        if (seller_id != null) {
            stmt.bindString(47, seller_id);
        }
 
        String buyer_id = entity.getBuyer_id();
        if (buyer_id != null) {
            stmt.bindString(48, buyer_id);
        }
 
        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(49, company_name);
        }
 
        String company_tax_id = entity.getCompany_tax_id();
        if (company_tax_id != null) {
            stmt.bindString(50, company_tax_id);
        }
 
        String license_plate = entity.getLicense_plate();
        if (license_plate != null) {
            stmt.bindString(51, license_plate);
        }
 
        String registration_number = entity.getRegistration_number();
        if (registration_number != null) {
            stmt.bindString(52, registration_number);
        }
 
        String car_code = entity.getCar_code();
        if (car_code != null) {
            stmt.bindString(53, car_code);
        }
 
        String car_model = entity.getCar_model();
        if (car_model != null) {
            stmt.bindString(54, car_model);
        }
 
        // machine_code, ordinal 54, binds parameter 55; an index that drifted by one here would
        // write the value into the neighbouring MACHINE_NUMBER column without any error being
        // raised.
        String machine_code = entity.getMachine_code();
        if (machine_code != null) {
            stmt.bindString(55, machine_code);
        }
 
        String machine_number = entity.getMachine_number();
        if (machine_number != null) {
            stmt.bindString(56, machine_number);
        }
 
        String tax_authorities = entity.getTax_authorities();
        if (tax_authorities != null) {
            stmt.bindString(57, tax_authorities);
        }
 
        String tax_authorities_code = entity.getTax_authorities_code();
        if (tax_authorities_code != null) {
            stmt.bindString(58, tax_authorities_code);
        }
 
        String car_engine_code = entity.getCar_engine_code();
        if (car_engine_code != null) {
            stmt.bindString(59, car_engine_code);
        }
 
        String certificate_number = entity.getCertificate_number();
        if (certificate_number != null) {
            stmt.bindString(60, certificate_number);
        }
 
        String store_name = entity.getStore_name();
        if (store_name != null) {
            stmt.bindString(61, store_name);
        }
 
        String subtotal = entity.getSubtotal();
        if (subtotal != null) {
            stmt.bindString(62, subtotal);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(63, discount);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(64, tips);
        }
 
        String currency_code = entity.getCurrency_code();
        if (currency_code != null) {
            stmt.bindString(65, currency_code);
        }
 
        // type is the last column, ordinal 65, so parameter 66 is the highest index bound; the
        // statement is expected to carry exactly this many placeholders in column order.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(66, type);
        }
    }

    /**
     * Same binding as the Database-based overload, but for Android's SQLiteStatement; the bodies
     * match line for line, and any change to which value goes to which parameter has to be made in
     * both, or entities written through the two paths would be stored differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GeneralInvoiceBean entity) {
        // Same reset as in the other overload: nulls below are skipped, so every parameter must
        // start from NULL for each entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long invoiceClipId = entity.getInvoiceClipId();
        if (invoiceClipId != null) {
            stmt.bindLong(2, invoiceClipId);
        }
 
        Long takePicMillis = entity.getTakePicMillis();
        if (takePicMillis != null) {
            stmt.bindLong(3, takePicMillis);
        }
 
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(4, invoiceType);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(6, imgPath);
        }
        // Identical boolean mapping to the other overload, true to 1 and false to 0, so both write
        // paths store ENABLE the same way.
        stmt.bindLong(7, entity.getEnable() ? 1L: 0L);
 
        String regions = entity.getRegions();
        if (regions != null) {
            stmt.bindString(8, regions);
        }
        // regionId and, further down, company_seal are bound without a null check here as well,
        // because both are primitive ints.
        stmt.bindLong(9, entity.getRegionId());
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(10, number);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(11, code);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(12, date);
        }
 
        String pretax_amount = entity.getPretax_amount();
        if (pretax_amount != null) {
            stmt.bindString(13, pretax_amount);
        }
 
        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(14, total);
        }
 
        String check_code = entity.getCheck_code();
        if (check_code != null) {
            stmt.bindString(15, check_code);
        }
 
        String seller = entity.getSeller();
        if (seller != null) {
            stmt.bindString(16, seller);
        }
 
        String seller_tax_id = entity.getSeller_tax_id();
        if (seller_tax_id != null) {
            stmt.bindString(17, seller_tax_id);
        }
 
        String buyer = entity.getBuyer();
        if (buyer != null) {
            stmt.bindString(18, buyer);
        }
 
        String buyer_tax_id = entity.getBuyer_tax_id();
        if (buyer_tax_id != null) {
            stmt.bindString(19, buyer_tax_id);
        }
        // company_seal again goes to parameter 20, keeping this overload aligned with the
        // Database-based one.
        stmt.bindLong(20, entity.getCompany_seal());
 
        String form_type = entity.getForm_type();
        if (form_type != null) {
            stmt.bindString(21, form_type);
        }
 
        String form_name = entity.getForm_name();
        if (form_name != null) {
            stmt.bindString(22, form_name);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(23, kind);
        }
 
        String ciphertext = entity.getCiphertext();
        if (ciphertext != null) {
            stmt.bindString(24, ciphertext);
        }
 
        String time_geton = entity.getTime_geton();
        if (time_geton != null) {
            stmt.bindString(25, time_geton);
        }
 
        String time_getoff = entity.getTime_getoff();
        if (time_getoff != null) {
            stmt.bindString(26, time_getoff);
        }
 
        String mileage = entity.getMileage();
        if (mileage != null) {
            stmt.bindString(27, mileage);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(28, place);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(29, time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(30, name);
        }
 
        String station_geton = entity.getStation_geton();
        if (station_geton != null) {
            stmt.bindString(31, station_geton);
        }
 
        String station_getoff = entity.getStation_getoff();
        if (station_getoff != null) {
            stmt.bindString(32, station_getoff);
        }
 
        String train_number = entity.getTrain_number();
        if (train_number != null) {
            stmt.bindString(33, train_number);
        }
 
        String seat = entity.getSeat();
        if (seat != null) {
            stmt.bindString(34, seat);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(35, category);
        }
 
        String entrance = entity.getEntrance();
        if (entrance != null) {
            stmt.bindString(36, entrance);
        }
 
        String exit = entity.getExit();
        if (exit != null) {
            stmt.bindString(37, exit);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(38, user_name);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(39, user_id);
        }
 
        String agentcode = entity.getAgentcode();
        if (agentcode != null) {
            stmt.bindString(40, agentcode);
        }
 
        String issue_by = entity.getIssue_by();
        if (issue_by != null) {
            stmt.bindString(41, issue_by);
        }
 
        String fare = entity.getFare();
        if (fare != null) {
            stmt.bindString(42, fare);
        }
 
        String tax = entity.getTax();
        if (tax != null) {
            stmt.bindString(43, tax);
        }
 
        String fuel_surcharge = entity.getFuel_surcharge();
        if (fuel_surcharge != null) {
            stmt.bindString(44, fuel_surcharge);
        }
 
        String caac_development_fund = entity.getCaac_development_fund();
        if (caac_development_fund != null) {
            stmt.bindString(45, caac_development_fund);
        }
 
        String insurance = entity.getInsurance();
        if (insurance != null) {
            stmt.bindString(46, insurance);
        }
 
        String seller_id = entity.getSeller_id();
        if (seller_id != null) {
            stmt.bindString(47, seller_id);
        }
 
        String buyer_id = entity.getBuyer_id();
        if (buyer_id != null) {
            stmt.bindString(48, buyer_id);
        }
 
        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(49, company_name);
        }
 
        String company_tax_id = entity.getCompany_tax_id();
        if (company_tax_id != null) {
            stmt.bindString(50, company_tax_id);
        }
 
        String license_plate = entity.getLicense_plate();
        if (license_plate != null) {
            stmt.bindString(51, license_plate);
        }
 
        String registration_number = entity.getRegistration_number();
        if (registration_number != null) {
            stmt.bindString(52, registration_number);
        }
 
        String car_code = entity.getCar_code();
        if (car_code != null) {
            stmt.bindString(53, car_code);
        }
 
        String car_model = entity.getCar_model();
        if (car_model != null) {
            stmt.bindString(54, car_model);
        }
 
        String machine_code = entity.getMachine_code();
        if (machine_code != null) {
            stmt.bindString(55, machine_code);
        }
 
        String machine_number = entity.getMachine_number();
        if (machine_number != null) {
            stmt.bindString(56, machine_number);
        }
 
        String tax_authorities = entity.getTax_authorities();
        if (tax_authorities != null) {
            stmt.bindString(57, tax_authorities);
        }
 
        String tax_authorities_code = entity.getTax_authorities_code();
        if (tax_authorities_code != null) {
            stmt.bindString(58, tax_authorities_code);
        }
 
        String car_engine_code = entity.getCar_engine_code();
        if (car_engine_code != null) {
            stmt.bindString(59, car_engine_code);
        }
 
        String certificate_number = entity.getCertificate_number();
        if (certificate_number != null) {
            stmt.bindString(60, certificate_number);
        }
 
        String store_name = entity.getStore_name();
        if (store_name != null) {
            stmt.bindString(61, store_name);
        }
 
        String subtotal = entity.getSubtotal();
        if (subtotal != null) {
            stmt.bindString(62, subtotal);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(63, discount);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(64, tips);
        }
 
        String currency_code = entity.getCurrency_code();
        if (currency_code != null) {
            stmt.bindString(65, currency_code);
        }
 
        // type at parameter 66 ends the bindings in this overload too, matching the last column in
        // createTable.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(66, type);
        }
    }

    /**
     * Reads only the key from a row whose columns start at offset; the id sits at offset+0, so
     * with offset 3 it is read from cursor column 3.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test makes a NULL "_id" come back as a null Long rather than a number, so
        // callers can tell a row without a key from a row whose key is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GeneralInvoiceBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset, passing all 66 values in
        // column order. Each nullable column is tested with isNull first so NULL becomes null;
        // ENABLE is read with getShort and compared with zero, while REGION_ID and COMPANY_SEAL
        // are read directly with getInt. The arguments are positional, so the constructor's
        // parameter order must match column order: swapping two String arguments would still
        // compile but put, say, the seller name into the buyer field. With offset 3, id comes from
        // column 3 and type from column 68.
        GeneralInvoiceBean entity = new GeneralInvoiceBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // invoiceClipId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // takePicMillis
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // invoiceType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imgPath
            cursor.getShort(offset + 6) != 0, // enable
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // regions
            cursor.getInt(offset + 8), // regionId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // number
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // date
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pretax_amount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // total
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // check_code
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // seller
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // seller_tax_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // buyer
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // buyer_tax_id
            cursor.getInt(offset + 19), // company_seal
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // form_type
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // form_name
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // kind
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ciphertext
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // time_geton
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // time_getoff
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // mileage
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // place
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // time
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // name
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // station_geton
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // station_getoff
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // train_number
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // seat
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // category
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // entrance
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // exit
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // user_name
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // user_id
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // agentcode
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // issue_by
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // fare
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // tax
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // fuel_surcharge
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // caac_development_fund
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // insurance
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // seller_id
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // buyer_id
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // company_name
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // company_tax_id
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // license_plate
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // registration_number
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // car_code
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // car_model
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // machine_code
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // machine_number
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // tax_authorities
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // tax_authorities_code
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // car_engine_code
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // certificate_number
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // store_name
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // subtotal
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // discount
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // tips
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // currency_code
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65) // type
        );
        // The cursor is never moved in either readEntity method; the caller positions it on the
        // row and advances it between rows.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GeneralInvoiceBean entity, int offset) {
        // Refreshes an existing entity in place from the row at offset, applying the same
        // per-column rules as the constructor-based readEntity; the id is overwritten too, so the
        // object takes the id of whatever row the cursor is on.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInvoiceClipId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTakePicMillis(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setInvoiceType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImgPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true, so a row holding 2 in ENABLE yields true; only 0
        // yields false.
        entity.setEnable(cursor.getShort(offset + 6) != 0);
        entity.setRegions(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // regionId is read with getInt and no null test, matching its NOT NULL column and
        // primitive field.
        entity.setRegionId(cursor.getInt(offset + 8));
        entity.setNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPretax_amount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTotal(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheck_code(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSeller(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSeller_tax_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBuyer(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBuyer_tax_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // company_seal likewise is read with getInt directly, without the isNull guard the String
        // and Long columns get.
        entity.setCompany_seal(cursor.getInt(offset + 19));
        entity.setForm_type(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setForm_name(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setKind(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCiphertext(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTime_geton(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTime_getoff(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMileage(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPlace(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setStation_geton(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setStation_getoff(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTrain_number(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSeat(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCategory(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEntrance(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setExit(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUser_name(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setUser_id(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAgentcode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIssue_by(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setFare(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTax(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setFuel_surcharge(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setCaac_development_fund(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setInsurance(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSeller_id(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setBuyer_id(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCompany_name(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCompany_tax_id(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setLicense_plate(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setRegistration_number(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setCar_code(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCar_model(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setMachine_code(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setMachine_number(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setTax_authorities(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setTax_authorities_code(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setCar_engine_code(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setCertificate_number(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setStore_name(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setSubtotal(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setDiscount(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setTips(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setCurrency_code(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        // After this last setter all 66 fields have been set from the row, so no value from the
        // entity's previous state survives the refresh.
        entity.setType(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GeneralInvoiceBean entity, long rowId) {
        // Writing the row id into the entity keeps the in-memory object tied to the row just
        // inserted, so later updates and deletes by key address it. Inserting with a null id into
        // an empty table gives row id 1, which becomes the entity's id; if the entity already had
        // id 42, SQLite reports 42 and setId stores the same value again.
        entity.setId(rowId);
        // The primitive rowId is boxed to Long because that is the DAO's key type.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GeneralInvoiceBean entity) {
        // A null entity gives a null key instead of an exception; otherwise the key is whatever
        // getId returns, which may itself be null before the first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GeneralInvoiceBean entity) {
        // Only a null id counts as having no key; an id of 0 or a negative id counts as a key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // The answer is a fixed true for every GeneralInvoiceBean rather than a per-entity check,
        // telling the base class that entities of this type may be updated.
        return true;
    }
    
}
