package com.valdaza.dao.generic;

import org.hibernate.dialect.H2Dialect;
import org.hibernate.dialect.function.StandardSQLFunction;
import org.hibernate.type.StandardBasicTypes;

/**
 * H2 dialect with the DATE() function that the HQL of the Hibernate DAOs uses.
 */
public class IcsH2Dialect extends H2Dialect {

	public IcsH2Dialect() {
		registerFunction("date", new StandardSQLFunction("date", StandardBasicTypes.DATE));
	}
}
