/*
 * Mapped superclass giving each entity subclass an Integer primary key that the persistence
 * provider generates.
 */
package nc.core.baseDb.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class IdEntity {

  private Integer id;

  public IdEntity(Integer id) {
    this.id = id;
  }

  protected IdEntity() {
  }

  /**
   * Annotations on the getter make JPA use property access, so the setter must stay.
   */
  @Id
  @GeneratedValue
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }
}
